/*
 * Runs a task job from start to end. It marks the job running and records that event, waits for
 * the task on all nodes, then finishes the job and keeps the state finish-job returns. When the
 * config has a hac-submit! function, it builds the job's analytics from the user, the stored job,
 * the task duration and the finished node states. Patching results are added for the patching
 * task, and the whole is submitted as an orchestrator.task event.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn execute-task-job [job-id internal-node-kill-fn bundled-nodes task-data {:keys [puppetdb-client hac-submit!]
// :as config} user options]): job -> running, the task on every node, job -> final state; then the job's
// analytics (with the counts of the patching task's results) go to hac-submit!. Returns the final state.
public final class task$execute_task_job extends AFunction {
    static final Var transitionJob = RT.var("galvotor.orchestrator.job", "transition-job");
    static final Var insertJobEvent = RT.var("galvotor.orchestrator.job", "insert-job-event");
    static final Var finishJob = RT.var("galvotor.orchestrator.job", "finish-job");
    static final Var getJob = RT.var("galvotor.orchestrator.job", "get-job");
    static final Var nodeStates = RT.var("galvotor.orchestrator.job", "node-states");
    static final Var analyticsMetadata = RT.var("galvotor.orchestrator.job", "gather-job-analytics-metadata");
    static final Var patchingAnalytics = RT.var("galvotor.orchestrator.job", "gather-patching-task-analytics");
    static final Var awaitExecute = RT.var("galvotor.orchestrator.task", "await-execute-task-on-nodes");
    static final Var taskDuration = RT.var("galvotor.orchestrator.task", "get-task-duration");
    static final Var patchingTaskName = RT.var("galvotor.orchestrator.task", "patching-task-name");
    static final Keyword database = RT.keyword(null, "database");
    static final Keyword callbackDispatcher = RT.keyword(null, "callback-dispatcher");
    static final Keyword stopper = RT.keyword(null, "stopper");
    static final Keyword hacSubmit = RT.keyword(null, "hac-submit!");
    static final Keyword taskKey = RT.keyword(null, "task");

    public Object invoke(Object jobId, Object killFn, Object bundledNodes, Object taskData, Object config, Object user,
                         Object options) {
        Object db = RT.get(config, database);
        Object cbd = RT.get(config, callbackDispatcher);
        ((IFn) transitionJob.getRawRoot()).invoke(db, jobId, "running");
        ((IFn) insertJobEvent.getRawRoot()).invoke(db, cbd, jobId, "running", null, "running");
        Object state;
        // finish-job runs in finally so the job leaves the running state even when execution
        // throws. In that case the exception propagates after finishing and no analytics are sent.
        try {
            ((IFn) awaitExecute.getRawRoot()).invoke(jobId, killFn, bundledNodes, taskData, options, config);
        } finally {
            state = ((IFn) finishJob.getRawRoot()).invoke(db, cbd, jobId, RT.get(config, stopper));
        }
        IFn submit = (IFn) RT.get(config, hacSubmit);
        // Without a submit function the analytics queries are skipped entirely.
        if (submit == null) return state;
        // The finished nodes are read from node-states under the string key "finished", not a
        // keyword, so that result must use string keys for the entry to be found.
        Object data = ((IFn) analyticsMetadata.getRawRoot()).invoke(user, ((IFn) getJob.getRawRoot()).invoke(db, jobId),
                ((IFn) taskDuration.getRawRoot()).invoke(db, jobId),
                RT.get(((IFn) nodeStates.getRawRoot()).invoke(db, jobId), "finished"));
        // Compared with Util.equiv, so the task name in options must equal the patching-task-name
        // value exactly.
        if (Util.equiv(RT.get(options, taskKey), patchingTaskName.getRawRoot()))
            data = RT.assoc(data, RT.keyword(null, "patching"), ((IFn) patchingAnalytics.getRawRoot()).invoke(db, jobId));
        submit.invoke(RT.mapUniqueKeys(RT.keyword(null, "event"), "orchestrator.task", RT.keyword(null, "metadata"), data));
        return state;
    }
}
