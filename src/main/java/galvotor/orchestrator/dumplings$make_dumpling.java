/*
 * Creates a dumpling from a request body inside one JDBC transaction. write-dumpling-row inserts
 * the dumplings row and yields its id, then make-rows turns the tasks, nodes and node groups lists
 * into rows tagged with that id, and the plans become constraints_plans rows. Every insert uses
 * the transaction handle t, so a failure in any insert rolls back the whole dumpling. The new id
 * is the result.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn make-dumpling [db {:keys [display_name tasks nodes node_groups pql_query all_tasks plans all_plans] :as _body}
// _request]): writes the dumpling and its tasks, plans, nodes and node groups in one transaction; returns its id
public final class dumplings$make_dumpling extends AFunction {
    static final Var transaction = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var insertMulti = RT.var("clojure.java.jdbc", "insert-multi!");
    static final Var writeRow = RT.var("galvotor.orchestrator.dumplings", "write-dumpling-row");
    static final Var makeRows = RT.var("galvotor.orchestrator.dumplings", "make-rows");
    static final Keyword dumplingId = RT.keyword(null, "dumpling_id");
    static final Keyword constraintId = RT.keyword(null, "constraint_id");
    static final Keyword task = RT.keyword(null, "task");
    static final Keyword plan = RT.keyword(null, "plan");
    static final Keyword node = RT.keyword(null, "node");
    static final Keyword nodeGroupId = RT.keyword(null, "node_group_id");
    static final Keyword allTasks = RT.keyword(null, "all_tasks");

    /**
     * Skips empty or nil row lists, so a body with no nodes issues no INSERT for that table; the
     * table name is turned into a keyword for insert-multi!.
     */
    static void insert(Object t, String table, Object rows) {
        if (RT.seq(rows) != null) ((IFn) insertMulti.getRawRoot()).invoke(t, RT.keyword(null, table), rows);
    }

    public Object invoke(Object db, Object body, Object request) {
        // The anonymous function receives the transaction connection t from db-transaction* and
        // must use it, not db, so that every statement stays in the transaction.
        return ((IFn) transaction.getRawRoot()).invoke(db, new AFunction() {
            public Object invoke(Object t) {
                Object id = ((IFn) writeRow.getRawRoot()).invoke(t, RT.get(body, RT.keyword(null, "display_name")),
                        RT.get(body, RT.keyword(null, "all_plans")), RT.get(body, RT.keyword(null, "pql_query")));
                IFn rows = (IFn) makeRows.getRawRoot();
                Object tasks = rows.invoke(RT.get(body, RT.keyword(null, "tasks")), id, task);
                // When all_tasks is truthy, one extra row {:dumpling_id id :all_tasks true} with
                // no task is added; e.g. tasks ["a"] plus all_tasks gives two rows, and the
                // task-permission queries match that row through dt.all_tasks.
                if (RT.booleanCast(RT.get(body, allTasks)))
                    tasks = RT.conj((PersistentVector) tasks, RT.map(dumplingId, id, allTasks, true));
                insert(t, "dumplings_tasks", tasks);
                insert(t, "dumplings_nodes", rows.invoke(RT.get(body, RT.keyword(null, "nodes")), id, node));
                insert(t, "dumplings_node_groups", rows.invoke(RT.get(body, RT.keyword(null, "node_groups")), id, nodeGroupId));
                // Plans are built here instead of with make-rows because the link column is
                // constraint_id, not dumpling_id; e.g. plans ["p"] for id 7 gives {:constraint_id
                // 7 :plan "p"}.
                PersistentVector plans = PersistentVector.EMPTY;
                for (ISeq s = RT.seq(RT.get(body, RT.keyword(null, "plans"))); s != null; s = s.next())
                    plans = plans.cons(RT.map(constraintId, id, plan, s.first()));
                insert(t, "constraints_plans", plans);
                // Returned from the transaction function, so make-dumpling returns the same id.
                return id;
            }
        });
    }
}
