package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- check-node-connections* [bolt-client job-id targets]): {target transport-response} of the
// bolt server's ssh connection check of all targets.
public final class ssh$check_node_connections_STAR_ extends AFunction {
    static final Var check = RT.var("galvotor.orchestrator.bolt.client", "ssh-check-node-connections");
    static final Var process = RT.var("galvotor.orchestrator.transport", "process-aggregate-bolt-response");

    public Object invoke(Object boltClient, Object jobId, Object targets) {
        return ((IFn) process.getRawRoot()).invoke(((IFn) check.getRawRoot()).invoke(boltClient, targets));
    }
}
