package galvotor.orchestrator.command;

import clojure.lang.AFunction;

// (defvalidator valid-status ...): a plan job's end status, "success" or "failure"
public final class utils$valid_status__48055 extends AFunction {
    public Object invoke(Object status) {
        return "success".equals(status) || "failure".equals(status);
    }
}
