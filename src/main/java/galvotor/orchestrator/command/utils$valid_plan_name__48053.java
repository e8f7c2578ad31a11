package galvotor.orchestrator.command;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

// (defvalidator valid-plan-name ...): "module" or "module::plan" (plans may sit in subdirectories: "m::a::b")
public final class utils$valid_plan_name__48053 extends AFunction {
    static final Pattern planName = Pattern.compile("[a-z][a-z0-9_]*(::[a-z][a-z0-9_]*)*");

    public Object invoke(Object plan) {
        return plan instanceof String && planName.matcher((String) plan).matches();
    }
}
