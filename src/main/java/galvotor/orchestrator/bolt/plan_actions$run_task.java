package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn run-task [{:keys [nodes]} {:keys [task-store project-task-store] :as config} plan-id user {:keys [environment
//   task project_id ref] :as options}]): task data from the (project) task store, a job of the plan that blocks
// until the task ran on every node; returns the node results
public final class plan_actions$run_task extends AFunction {
    static final Var taskDataVar = RT.var("galvotor.orchestrator.task-store", "task-data");
    static final Var createActionJob = RT.var("galvotor.orchestrator.bolt.utils", "create-action-job");
    static final Var execute = RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-task");
    static final Keyword projectId = RT.keyword(null, "project_id");

    public Object invoke(Object request, Object config, Object planId, Object user, Object options) {
        Object nodes = RT.get(request, RT.keyword(null, "nodes")), task = RT.get(options, RT.keyword(null, "task"));
        Object project = RT.get(options, projectId);
        Object store = RT.get(config, RT.keyword(null, project != null ? "project-task-store" : "task-store"));
        Object source = project != null ? RT.mapUniqueKeys(projectId, project, RT.keyword(null, "ref"), RT.get(options, RT.keyword(null, "ref")))
                : RT.get(options, RT.keyword(null, "environment"), "production");
        Object taskData = ((IFn) taskDataVar.getRawRoot()).invoke(store, task, source);
        Object jobId = ((IFn) createActionJob.getRawRoot()).invoke(config, "plan_task", planId, user, nodes, options);
        return ((IFn) execute.getRawRoot()).invoke(config, planId, jobId, task, taskData, options, nodes, user);
    }
}
