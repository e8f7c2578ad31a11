package galvotor.orchestrator;

import clojure.lang.AFunction;

// (defn- bolt-status->state [status]): "success" -> "finished", any other bolt status -> "failed".
public final class transport$bolt_status__GT_state extends AFunction {
    public Object invoke(Object status) {
        return "success".equals(status) ? "finished" : "failed";
    }
}
