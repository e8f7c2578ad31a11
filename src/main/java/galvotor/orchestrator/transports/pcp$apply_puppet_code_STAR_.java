/*
 * Sends a catalog and its apply options to a PCP-connected agent as the apply module's apply
 * action, once the agent-version check passes.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn apply-puppet-code* [dispatcher job-id code apply_options {:keys [environment] :as _source} {:keys [node] :as target}]): the agent applies code (the compiled catalog).
public final class pcp$apply_puppet_code_STAR_ extends AFunction {
    static final Var requireSupport = RT.var("galvotor.orchestrator.transports.pcp", "require-agent-support-for");
    static final Var dispatch = RT.var("galvotor.orchestrator.transports.pcp", "dispatch-action");
    static final Var args = RT.var("galvotor.orchestrator.transports.pcp", "apply-args");
    static final Var value = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stdout");
    static final Keyword node = RT.keyword(null, "node");

    public Object invoke(Object dispatcher, Object jobId, Object code, Object applyOptions, Object source, Object target) {
        // The version check uses :apply-apply as its key into minimum-agents. A failed check
        // returns its response without contacting the agent.
        Object unsupported = ((IFn) requireSupport.getRawRoot()).invoke(RT.keyword(null, "apply-apply"), target);
        if (unsupported != null) return unsupported;
        // code becomes :catalog and applyOptions becomes :apply_options in the params. The
        // response's :result is what run-result->stdout extracts from the run result.
        return ((IFn) dispatch.getRawRoot()).invoke(dispatcher, jobId, RT.get(target, node), "apply", "apply",
                ((IFn) args.getRawRoot()).invoke(code, applyOptions), value.getRawRoot());
    }
}
