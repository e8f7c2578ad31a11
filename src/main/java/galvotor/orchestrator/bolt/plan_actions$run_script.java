package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn run-script [config plan-id user nodes run-options]) -> the node results
public final class plan_actions$run_script extends AFunction {
    static final Var createActionJob = RT.var("galvotor.orchestrator.bolt.utils", "create-action-job");
    static final Var execute = RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-script");

    public Object invoke(Object config, Object planId, Object user, Object nodes, Object runOptions) {
        Object jobId = ((IFn) createActionJob.getRawRoot()).invoke(config, "plan_script", planId, user, nodes, runOptions);
        return ((IFn) execute.getRawRoot()).invoke(planId, jobId, user, nodes, config, runOptions);
    }
}
