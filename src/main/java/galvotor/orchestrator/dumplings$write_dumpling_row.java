/*
 * Inserts one dumplings row and returns its generated id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- write-dumpling-row [db display-name all-plans pql-query]): inserts the dumplings row, returns its id
public final class dumplings$write_dumpling_row extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword id = RT.keyword(null, "id");
    static final String sql = "INSERT INTO dumplings (display_name, all_plans, pql_query) VALUES (?, ?, ?) RETURNING id";

    public Object invoke(Object db, Object displayName, Object allPlans, Object pqlQuery) {
        // Uses query instead of an execute call because RETURNING id makes the INSERT yield a
        // result row; all_plans goes through booleanCast, so nil becomes false.
        Object rows = ((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, displayName, RT.booleanCast(allPlans), pqlQuery));
        // Takes :id from the first returned row.
        return RT.get(RT.first(rows), id);
    }
}
