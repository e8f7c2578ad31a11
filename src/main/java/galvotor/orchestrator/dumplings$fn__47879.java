/*
 * Defines update-dumpling by attaching arglists metadata to the var and binding its root, then
 * returns the var. The bound function rewrites one dumpling inside a single jdbc transaction. It
 * updates the dumplings row, deletes all of the dumpling's task, node, node group and plan link
 * rows, and then inserts fresh rows built from the body. Because every step shares the
 * transaction, an exception at any point leaves none of the changes applied.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// Lost top-level form; defines (defn update-dumpling [db id body _request]): replaces the dumpling's display name,
// pql_query, all_plans, tasks, plans, nodes and node groups by the body's (keys as make-dumpling) in one
// transaction; returns the id, or throws errors/unknown-task-target
public final class dumplings$fn__47879 extends AFunction {
    static final Var updateDumpling = RT.var("galvotor.orchestrator.dumplings", "update-dumpling");
    static final Var transaction = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var insertMulti = RT.var("clojure.java.jdbc", "insert-multi!");
    static final Var makeRows = RT.var("galvotor.orchestrator.dumplings", "make-rows");
    static final Var unknownTaskTarget = RT.var("galvotor.orchestrator.errors", "unknown-task-target");
    static final String update = "UPDATE dumplings SET display_name = ?, all_plans = ?, pql_query = ? WHERE id = ? RETURNING id";
    /**
     * One statement clears all four link tables through data-modifying CTEs. Each CTE runs even
     * though its result is unused, and all four placeholders take the same id.
     */
    static final String clear = "WITH t AS (DELETE FROM dumplings_tasks WHERE dumpling_id = ?),"
            + " n AS (DELETE FROM dumplings_nodes WHERE dumpling_id = ?), g AS (DELETE FROM dumplings_node_groups"
            + " WHERE dumpling_id = ?) DELETE FROM constraints_plans WHERE constraint_id = ?";

    /**
     * Body fields are looked up as unqualified keywords, so a body with string keys yields nil for
     * every field.
     */
    static Object get(Object body, String key) {
        return RT.get(body, RT.keyword(null, key));
    }

    /**
     * The insert is skipped when there are no rows. An empty or absent list therefore leaves that
     * table with no rows for the dumpling after the clear.
     */
    static void insert(Object t, String table, Object rows) {
        if (RT.seq(rows) != null) ((IFn) insertMulti.getRawRoot()).invoke(t, RT.keyword(null, table), rows);
    }

    public Object invoke() {
        updateDumpling.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([db id body _request])")));
        updateDumpling.bindRoot(new AFunction() {
            public Object invoke(Object db, Object id, Object body, Object request) {
                // The id may arrive as a string or a number; going through String.valueOf gives a
                // Long, so "42" and 42 both become 42L. A non-numeric id throws
                // NumberFormatException before any database work starts.
                Long key = Long.valueOf(String.valueOf(id));
                return ((IFn) transaction.getRawRoot()).invoke(db, new AFunction() {
                    public Object invoke(Object t) {
                        // UPDATE ... RETURNING yields a row only when the id exists. all_plans
                        // passes through booleanCast, so nil is stored as false.
                        Object rows = ((IFn) query.getRawRoot()).invoke(t, RT.vector(update, get(body, "display_name"),
                                RT.booleanCast(get(body, "all_plans")), get(body, "pql_query"), key));
                        // No returned row means there is no such dumpling. Throwing here inside
                        // the transaction means nothing is changed.
                        if (RT.seq(rows) == null) throw (RuntimeException) ((IFn) unknownTaskTarget.getRawRoot()).invoke(id);
                        ((IFn) execute.getRawRoot()).invoke(t, RT.vector(clear, key, key, key, key));
                        // make-rows builds the link rows for each list from the same key, each
                        // under its column keyword.
                        IFn make = (IFn) makeRows.getRawRoot();
                        Object tasks = make.invoke(get(body, "tasks"), key, RT.keyword(null, "task"));
                        // With all_tasks set, an extra row carrying only dumpling_id and all_tasks
                        // true is appended to the task rows. The cast expects make-rows to return
                        // a PersistentVector.
                        if (RT.booleanCast(get(body, "all_tasks")))
                            tasks = RT.conj((PersistentVector) tasks, RT.map(RT.keyword(null, "dumpling_id"), key,
                                    RT.keyword(null, "all_tasks"), true));
                        insert(t, "dumplings_tasks", tasks);
                        insert(t, "dumplings_nodes", make.invoke(get(body, "nodes"), key, RT.keyword(null, "node")));
                        insert(t, "dumplings_node_groups", make.invoke(get(body, "node_groups"), key, RT.keyword(null, "node_group_id")));
                        // Plan rows are built here, keyed by constraint_id. For example, plans
                        // ["p1" "p2"] for id 7 give {:constraint_id 7 :plan "p1"} and
                        // {:constraint_id 7 :plan "p2"}.
                        PersistentVector plans = PersistentVector.EMPTY;
                        for (ISeq s = RT.seq(get(body, "plans")); s != null; s = s.next())
                            plans = plans.cons(RT.map(RT.keyword(null, "constraint_id"), key, RT.keyword(null, "plan"), s.first()));
                        insert(t, "constraints_plans", plans);
                        // The numeric key becomes the result of the transaction and of
                        // update-dumpling.
                        return key;
                    }
                });
            }
        });
        return updateDumpling;
    }
}
