package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn run-internal-kill-job-task [config user request job-id active-nodes]) "Run the internal 'kill_job' task on
// only running or stopping nodes to force stop an in progress job.": a "task" job of kill_job over active-nodes
// (none: nothing is run, nil); returns the created job
public final class stop$run_internal_kill_job_task extends AFunction {
    static final Var killJobOptions = RT.var("galvotor.orchestrator.tasks-internal", "kill-job-task-options");
    static final Var runTask = RT.var("galvotor.orchestrator.task", "run-task");

    public Object invoke(Object config, Object user, Object request, Object jobId, Object activeNodes) {
        if (RT.count(activeNodes) == 0) return null;
        Object options = ((IFn) killJobOptions.getRawRoot()).invoke(jobId, activeNodes);
        return ((IFn) runTask.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "nodes"), activeNodes), config,
                "task", user, options, request);
    }
}
