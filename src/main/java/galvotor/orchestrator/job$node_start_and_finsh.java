/*
 * Runs a parameterized query for the start and finish timestamps of the node named target in job
 * jobId, and returns the first row.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn node-start-and-finsh [db job-id target-name]): {:start_timestamp :finish_timestamp} of the node
public final class job$node_start_and_finsh extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");

    public Object invoke(Object db, Object jobId, Object target) {
        // RT.first of an empty result is null, so an unknown job or node name gives nil.
        return RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector(
                "SELECT start_timestamp, finish_timestamp FROM nodes WHERE job_id = ? AND name = ?", jobId, target)));
    }
}
