package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- run-script* [bolt-client job-id script arguments target]): runs script with arguments on target over ssh.
public final class ssh$run_script_STAR_ extends AFunction {
    static final Var runScript = RT.var("galvotor.orchestrator.bolt.client", "ssh-run-script");
    static final Var process = RT.var("galvotor.orchestrator.transport", "process-bolt-response");

    public Object invoke(Object boltClient, Object jobId, Object script, Object arguments, Object target) {
        return ((IFn) process.getRawRoot()).invoke(
                ((IFn) runScript.getRawRoot()).invoke(boltClient, target, script, arguments));
    }
}
