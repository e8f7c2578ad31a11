package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;

// (defn generate-patching-task-object-query [job-id]): the query of the node results of the job that are JSON
// objects (one row each), as text in column entry
public final class job$generate_patching_task_object_query extends AFunction {
    public Object invoke(Object jobId) {
        return RT.vector("SELECT (details->'result')::text AS entry FROM events WHERE job_id = ?"
                + " AND type IN ('node_finished', 'node_failed') AND jsonb_typeof(details->'result') = 'object'", jobId);
    }
}
