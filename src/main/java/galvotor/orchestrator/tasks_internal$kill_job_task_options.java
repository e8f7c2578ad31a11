package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn kill-job-task-options [job-id targeted-nodes]) : the task command options that run the
// internal 'kill_job' task against the job's targeted nodes
public final class tasks_internal$kill_job_task_options extends AFunction {
    static final Keyword task = RT.keyword(null, "task");
    static final Keyword params = RT.keyword(null, "params");
    static final Keyword jobIdParam = RT.keyword(null, "job_id");
    static final Keyword scope = RT.keyword(null, "scope");
    static final Keyword nodes = RT.keyword(null, "nodes");

    public Object invoke(Object jobId, Object targetedNodes) {
        return RT.mapUniqueKeys(task, "kill_job",
                params, RT.mapUniqueKeys(jobIdParam, jobId),
                scope, RT.mapUniqueKeys(nodes, RT.vector(RT.seqToArray(RT.seq(targetedNodes)))));
    }
}
