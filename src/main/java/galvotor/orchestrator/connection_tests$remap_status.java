package galvotor.orchestrator;

import clojure.lang.AFunction;

// (defn remap-status [status]): bolt server status -> node state: "success" stays, anything else is "failed"
public final class connection_tests$remap_status extends AFunction {
    public Object invoke(Object status) {
        return "success".equals(status) ? "success" : "failed";
    }
}
