/*
 * Takes :command from options, has the bolt client run it on the target over winrm, and returns
 * whatever process-bolt-response makes of the raw reply.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- run-command* [bolt-client job-id {:keys [command]} target]): runs command on target over winrm.
public final class winrm$run_command_STAR_ extends AFunction {
    static final Var runCommand = RT.var("galvotor.orchestrator.bolt.client", "winrm-run-command");
    static final Var process = RT.var("galvotor.orchestrator.transport", "process-bolt-response");
    static final Keyword command = RT.keyword(null, "command");

    public Object invoke(Object boltClient, Object jobId, Object options, Object target) {
        // Only :command is read from options; its other keys never reach the bolt client.
        return ((IFn) process.getRawRoot()).invoke(
                ((IFn) runCommand.getRawRoot()).invoke(boltClient, target, RT.get(options, command)));
    }
}
