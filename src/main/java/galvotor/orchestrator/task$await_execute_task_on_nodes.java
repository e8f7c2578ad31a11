package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn await-execute-task-on-nodes [job-id internal-node-kill-fn bundled-nodes task-data options config]):
// runs the task through each node's transport (bolt.utils/await-execute-on-nodes on the task-execute pool),
// waits for all; sensitive output is redacted when the task has sensitive parameters
public final class task$await_execute_task_on_nodes extends AFunction {
    static final Var awaitExecuteOnNodes = RT.var("galvotor.orchestrator.bolt.utils", "await-execute-on-nodes");
    static final Var runTask = RT.var("galvotor.orchestrator.transport", "run-task");
    static final Var extractSensitive = RT.var("galvotor.orchestrator.job", "extract-sensitive-parameters");
    static final Keyword params = RT.keyword(null, "params");
    static final Keyword sensitive = RT.keyword(null, "sensitive?");

    public Object invoke(Object jobId, Object killFn, Object bundledNodes, Object taskData, Object options, Object config) {
        IFn dispatchFn = new AFunction() {
            public Object invoke(Object transport, Object target) {
                return ((IFn) runTask.getRawRoot()).invoke(transport, killFn, jobId, options, taskData, target);
            }
        };
        boolean isSensitive = RT.count(((IFn) extractSensitive.getRawRoot()).invoke(taskData, RT.get(options, params))) > 0;
        return ((IFn) awaitExecuteOnNodes.getRawRoot())
                .invoke(config, jobId, bundledNodes, dispatchFn, options, sensitive, isSensitive);
    }
}
