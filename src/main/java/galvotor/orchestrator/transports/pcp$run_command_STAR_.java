/*
 * Runs a command on a PCP-connected agent as the command module's run action, after the
 * run-command version check.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn run-command* [dispatcher job-id {:keys [command]} {:keys [node] :as target}]): the agent runs command.
public final class pcp$run_command_STAR_ extends AFunction {
    static final Var requireSupport = RT.var("galvotor.orchestrator.transports.pcp", "require-agent-support-for");
    static final Var dispatch = RT.var("galvotor.orchestrator.transports.pcp", "dispatch-action");
    static final Var args = RT.var("galvotor.orchestrator.transports.pcp", "run-command-args");
    static final Var value = RT.var("galvotor.orchestrator.transports.pcp", "command-output");
    static final Keyword node = RT.keyword(null, "node");

    public Object invoke(Object dispatcher, Object jobId, Object options, Object target) {
        // A failed version check returns its response directly, so an agent too old for commands
        // is never contacted.
        Object unsupported = ((IFn) requireSupport.getRawRoot()).invoke(RT.keyword(null, "run-command"), target);
        if (unsupported != null) return unsupported;
        // Only the options' :command is sent. command-output as the value function puts stdout,
        // stderr and exit_code into :result, and dispatch-action marks a non-zero exit as failed.
        return ((IFn) dispatch.getRawRoot()).invoke(dispatcher, jobId, RT.get(target, node), "command", "run",
                ((IFn) args.getRawRoot()).invoke(RT.get(options, RT.keyword(null, "command"))), value.getRawRoot());
    }
}
