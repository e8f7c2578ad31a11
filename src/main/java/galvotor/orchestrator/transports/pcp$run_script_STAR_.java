/*
 * Runs a script with arguments on a PCP-connected agent as the script module's run action, after
 * the run-script version check.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn run-script* [dispatcher job-id script arguments {:keys [node] :as target}]): the agent runs script with arguments.
public final class pcp$run_script_STAR_ extends AFunction {
    static final Var requireSupport = RT.var("galvotor.orchestrator.transports.pcp", "require-agent-support-for");
    static final Var dispatch = RT.var("galvotor.orchestrator.transports.pcp", "dispatch-action");
    static final Var args = RT.var("galvotor.orchestrator.transports.pcp", "run-script-args");
    static final Var value = RT.var("galvotor.orchestrator.transports.pcp", "command-output");
    static final Keyword node = RT.keyword(null, "node");

    public Object invoke(Object dispatcher, Object jobId, Object script, Object arguments, Object target) {
        // A failed version check returns its response directly, so the agent is contacted only
        // when its version passes or is unknown.
        Object unsupported = ((IFn) requireSupport.getRawRoot()).invoke(RT.keyword(null, "run-script"), target);
        if (unsupported != null) return unsupported;
        // Script and arguments go into the params unchanged. command-output puts stdout, stderr
        // and exit_code into :result, and a non-zero exit code makes the state failed.
        return ((IFn) dispatch.getRawRoot()).invoke(dispatcher, jobId, RT.get(target, node), "script", "run",
                ((IFn) args.getRawRoot()).invoke(script, arguments), value.getRawRoot());
    }
}
