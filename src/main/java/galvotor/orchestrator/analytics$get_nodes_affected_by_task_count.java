package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-nodes-affected-by-task-count [conn start end]):
// Count of node_finished events in [start, end) of task jobs run outside a plan.
public final class analytics$get_nodes_affected_by_task_count extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword count = RT.keyword(null, "count");
    static final String sql = "SELECT count(*) AS count FROM events e JOIN jobs j ON j.id = e.job_id"
            + " WHERE j.command = 'task' AND j.plan_job_id IS NULL AND e.type = 'node_finished'"
            + " AND e.timestamp >= ? AND e.timestamp < ?";

    public Object invoke(Object conn, Object start, Object end) {
        return RT.get(RT.first(((IFn) query.getRawRoot()).invoke(conn, RT.vector(sql, start, end))), count);
    }
}
