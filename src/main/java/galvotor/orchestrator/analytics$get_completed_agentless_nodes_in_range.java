package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-completed-agentless-nodes-in-range [db start end]):
// Certnames with a node_finished or node_failed event in [start, end) whose transport is not pcp,
// leaving out failures to connect (a connect-error kind in the result's _error).
public final class analytics$get_completed_agentless_nodes_in_range extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword rowFn = RT.keyword(null, "row-fn");
    static final Keyword node = RT.keyword(null, "node");
    static final String sql = "SELECT DISTINCT node FROM events WHERE type IN ('node_finished', 'node_failed')"
            + " AND transport <> 'pcp' AND timestamp >= ? AND timestamp < ? AND NOT (type = 'node_failed'"
            + " AND coalesce(details #>> '{result,_error,kind}', '') LIKE '%connect-error')";

    public Object invoke(Object db, Object start, Object end) {
        return ((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, start, end), RT.mapUniqueKeys(rowFn, node));
    }
}
