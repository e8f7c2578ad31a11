/*
 * Runs a Puppet code apply synchronously. A "plan_apply" action job is created for the nodes, then
 * execute-apply-puppet-code runs the compile context against them under that job id, and its node
 * results are returned.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn apply-puppet-code [config plan-id compile-context user nodes run-options]) -> the node results
public final class plan_actions$apply_puppet_code extends AFunction {
    static final Var createActionJob = RT.var("galvotor.orchestrator.bolt.utils", "create-action-job");
    static final Var execute = RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-apply-puppet-code");

    public Object invoke(Object config, Object planId, Object ctx, Object user, Object nodes, Object runOptions) {
        Object jobId = ((IFn) createActionJob.getRawRoot()).invoke(config, "plan_apply", planId, user, nodes, runOptions);
        // Seven arguments select the form that takes the encryption key from config; the compile
        // context is passed here even though the job creation above did not receive it.
        return ((IFn) execute.getRawRoot()).invoke(config, planId, jobId, user, ctx, nodes, runOptions);
    }
}
