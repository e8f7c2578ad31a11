package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-nodes-affected-by-plan-count [conn start end]):
// Sum over plan jobs of the distinct nodes their jobs finished or failed on in [start, end).
public final class analytics$get_nodes_affected_by_plan_count extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword count = RT.keyword(null, "count");
    static final String sql = "SELECT count(DISTINCT (j.plan_job_id, e.node)) AS count FROM events e"
            + " JOIN jobs j ON j.id = e.job_id WHERE j.plan_job_id IS NOT NULL"
            + " AND e.type IN ('node_finished', 'node_failed') AND e.timestamp >= ? AND e.timestamp < ?";

    public Object invoke(Object conn, Object start, Object end) {
        return RT.get(RT.first(((IFn) query.getRawRoot()).invoke(conn, RT.vector(sql, start, end))), count);
    }
}
