package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn run-file-upload [config plan-id user nodes run-options]) -> the node results
public final class plan_actions$run_file_upload extends AFunction {
    static final Var createActionJob = RT.var("galvotor.orchestrator.bolt.utils", "create-action-job");
    static final Var execute = RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-file-upload");

    public Object invoke(Object config, Object planId, Object user, Object nodes, Object runOptions) {
        Object jobId = ((IFn) createActionJob.getRawRoot()).invoke(config, "plan_upload", planId, user, nodes, runOptions);
        return ((IFn) execute.getRawRoot()).invoke(config, planId, jobId, user, nodes, runOptions);
    }
}
