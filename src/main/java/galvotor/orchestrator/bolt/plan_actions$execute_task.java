/*
 * Runs a task on every node. First a "task_start" event carrying the job id and the task is
 * recorded for the plan. Then execute-command dispatches run-task per target as the :run-task
 * action. The eight-argument form reads config's own encryption key; the nine-argument form puts
 * the given key into config.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- execute-task ([config plan-id job-id task task-data run-options nodes user])
//   ([config plan-id job-id task task-data run-options nodes user encryption-key])): a task_start plan event, then
// the task on every node; the job is finished and reported; returns the node results
public final class plan_actions$execute_task extends AFunction {
    static final Var insertPlanJobEvent = RT.var("galvotor.orchestrator.plan-job", "insert-plan-job-event");
    static final Var runTask = RT.var("galvotor.orchestrator.transport", "run-task");
    static final Var constantly = RT.var("clojure.core", "constantly");
    static final Var executeCommand = RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-command");
    static final Keyword encryptionKey = RT.keyword(null, "encryption-key");

    public Object invoke(Object config, Object planId, Object jobId, Object task, Object taskData, Object runOptions,
                         Object nodes, Object user) {
        return invoke(config, planId, jobId, task, taskData, runOptions, nodes, user, RT.get(config, encryptionKey));
    }

    public Object invoke(Object config, Object planId, Object jobId, Object task, Object taskData, Object runOptions,
                         Object nodes, Object user, Object key) {
        Object db = RT.get(config, RT.keyword(null, "database"));
        ((IFn) insertPlanJobEvent.getRawRoot()).invoke(db, RT.get(config, RT.keyword(null, "callback-dispatcher")), planId,
                "task_start", RT.mapUniqueKeys(RT.keyword(null, "job_id"), jobId, RT.keyword(null, "task"), task));
        // constantly nil gives a kill function that ignores its arguments and returns nil; every
        // target shares it.
        Object killFn = ((IFn) constantly.getRawRoot()).invoke(null);
        // Unlike the other actions, the database is passed through here rather than nil.
        return ((IFn) executeCommand.getRawRoot()).applyTo(RT.seq(new Object[]{RT.keyword(null, "run-task"), db, planId,
                jobId, nodes, RT.assoc(config, encryptionKey, key), new AFunction() {
            public Object invoke(Object transport, Object target) {
                return ((IFn) runTask.getRawRoot()).applyTo(RT.seq(new Object[]{transport, killFn, jobId, runOptions, taskData, target}));
            }
        }, user, runOptions}));
    }
}
