package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn run-dequeued-plan [config encryption-key plan-id]): runs the plan job (plan-job-execution on (:jruby-pool config),
// its params with the sensitive ones, its timeout; the kill fn sets it stopping) in a future, returned at once
public final class plan$run_dequeued_plan extends AFunction {
    static final Var getDequeuedPlan = RT.var("galvotor.orchestrator.plan", "get-dequeued-plan");
    static final Var execution = RT.var("galvotor.orchestrator.plan", "plan-job-execution");
    static final Var setStopping = RT.var("galvotor.orchestrator.plan-job", "set-status-stopping");
    static final Var futureCall = RT.var("clojure.core", "future-call");
    static final Keyword database = RT.keyword(null, "database"), jrubyPool = RT.keyword(null, "jruby-pool");
    static final Keyword parameters = RT.keyword(null, "parameters"), timeout = RT.keyword(null, "timeout");

    public Object invoke(Object config, Object encryptionKey, Object planId) {
        Object db = RT.get(config, database);
        Object job = ((IFn) getDequeuedPlan.getRawRoot()).invoke(db, encryptionKey, planId);
        IFn kill = new AFunction() {
            public Object invoke() {
                return ((IFn) setStopping.getRawRoot()).invoke(db, planId);
            }
        };
        return ((IFn) futureCall.getRawRoot()).invoke(new AFunction() {
            public Object invoke() {
                return ((IFn) execution.getRawRoot()).invoke(config, RT.get(config, jrubyPool), planId,
                        RT.get(job, parameters), kill, RT.get(job, timeout));
            }
        });
    }
}
