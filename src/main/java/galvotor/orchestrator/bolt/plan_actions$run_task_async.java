package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

// (defn run-task-async [{:keys [task-store job-thread-pool] :as config} plan-id user {:keys [environment task targets]
//   :as request-body} encryption-key]): task data from the task store, the job created, the task run on the job
// thread pool; returns the job id
public final class plan_actions$run_task_async extends AFunction {
    static final Var taskDataVar = RT.var("galvotor.orchestrator.task-store", "task-data");
    static final Var createActionJob = RT.var("galvotor.orchestrator.bolt.utils", "create-action-job");
    static final Var format = RT.var("galvotor.orchestrator.bolt.plan-actions", "format-async-run-options");
    static final Var execute = RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-task");
    static final Keyword environment = RT.keyword(null, "environment");

    public Object invoke(Object config, Object planId, Object user, Object requestBody, Object encryptionKey) {
        Object task = RT.get(requestBody, RT.keyword(null, "task")), nodes = RT.get(requestBody, RT.keyword(null, "targets"));
        Object taskData = ((IFn) taskDataVar.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "task-store")), task,
                RT.get(requestBody, environment, "production"));
        Object options = ((IFn) format.getRawRoot()).invoke(requestBody);
        Object jobId = ((IFn) createActionJob.getRawRoot()).invoke(config, "plan_task", planId, user, nodes, options);
        Object p = RT.get(config, RT.keyword(null, "job-thread-pool"));
        (p instanceof Executor ? (Executor) p : ForkJoinPool.commonPool()).execute(() -> ((IFn) execute.getRawRoot())
                .applyTo(RT.seq(new Object[]{config, planId, jobId, task, taskData, options, nodes, user, encryptionKey})));
        return jobId;
    }
}
