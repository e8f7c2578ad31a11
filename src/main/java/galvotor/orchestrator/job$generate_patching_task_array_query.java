package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;

// (defn generate-patching-task-array-query [job-id]): the query of the node results of the job that are JSON
// arrays (one row per element), as text in column entry
public final class job$generate_patching_task_array_query extends AFunction {
    public Object invoke(Object jobId) {
        return RT.vector("SELECT (jsonb_array_elements(details->'result'))::text AS entry FROM events WHERE job_id = ?"
                + " AND type IN ('node_finished', 'node_failed') AND jsonb_typeof(details->'result') = 'array'", jobId);
    }
}
