package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defvalidator valid-plan-name ...): "module" or "module::plan" (plans may sit in subdirectories: "m::a::b"), as
// api.utils/plan-name-is-valid? has it
public final class utils$valid_plan_name__48053 extends AFunction {
    static final Var planNameIsValid = RT.var("galvotor.orchestrator.api.utils", "plan-name-is-valid?");

    public Object invoke(Object plan) {
        return ((IFn) planNameIsValid.getRawRoot()).invoke(plan);
    }
}
