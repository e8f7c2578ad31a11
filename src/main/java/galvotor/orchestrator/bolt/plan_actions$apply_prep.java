/*
 * Runs apply-prep synchronously. First a "plan_apply_prep" action job is created for the nodes,
 * then its id is handed to execute-apply-prep, whose node results are returned. The job has to
 * exist first because the execution step needs its id.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn apply-prep [config plan-id user nodes run-options]) -> the node results
public final class plan_actions$apply_prep extends AFunction {
    static final Var createActionJob = RT.var("galvotor.orchestrator.bolt.utils", "create-action-job");
    static final Var execute = RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-apply-prep");

    public Object invoke(Object config, Object planId, Object user, Object nodes, Object runOptions) {
        Object jobId = ((IFn) createActionJob.getRawRoot()).invoke(config, "plan_apply_prep", planId, user, nodes, runOptions);
        // Passing six arguments selects the form of execute-apply-prep that reads the encryption
        // key from config; note that run-options comes before nodes here.
        return ((IFn) execute.getRawRoot()).invoke(config, planId, jobId, user, runOptions, nodes);
    }
}
