/*
 * Asks a PCP-connected agent to run the apply module's prep action with the run's environment,
 * after checking that the agent's version supports apply-prep.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn apply-prep* [dispatcher job-id run-options {:keys [node] :as target}]): the agent prepares to apply code of the run's environment.
public final class pcp$apply_prep_STAR_ extends AFunction {
    static final Var requireSupport = RT.var("galvotor.orchestrator.transports.pcp", "require-agent-support-for");
    static final Var dispatch = RT.var("galvotor.orchestrator.transports.pcp", "dispatch-action");
    static final Var args = RT.var("galvotor.orchestrator.transports.pcp", "apply-prep-args");
    static final Var value = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stdout");
    static final Keyword node = RT.keyword(null, "node");

    public Object invoke(Object dispatcher, Object jobId, Object runOptions, Object target) {
        // A non-nil result is already a complete failed response, so it is returned as is and
        // nothing is dispatched. Nil means the version is unknown, unrestricted or new enough.
        Object unsupported = ((IFn) requireSupport.getRawRoot()).invoke(RT.keyword(null, "apply-prep"), target);
        if (unsupported != null) return unsupported;
        // Dispatches to the target's :node with module "apply" and action "prep".
        // run-result->stdout is the value function, so the response's :result holds whatever that
        // extractor takes from the run result.
        return ((IFn) dispatch.getRawRoot()).invoke(dispatcher, jobId, RT.get(target, node), "apply", "prep",
                ((IFn) args.getRawRoot()).invoke(RT.get(runOptions, RT.keyword(null, "environment"))), value.getRawRoot());
    }
}
