package galvotor.orchestrator;

import clojure.lang.AFunction;

// the :message-function of is-job-id: the message for an invalid value
public final class job$fn__41429 extends AFunction {
    public Object invoke(Object value) {
        return value + " is not a valid job id";
    }
}
