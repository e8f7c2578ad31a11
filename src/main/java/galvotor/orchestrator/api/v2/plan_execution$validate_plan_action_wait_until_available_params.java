/*
 * Runs validate with required as the only rule, on targets, and returns the given body unchanged
 * whenever validate does not throw.
 */
package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-plan-action-wait-until-available-params [body]) targets required; throws a validation-error, returns body
public final class plan_execution$validate_plan_action_wait_until_available_params extends AFunction {
    static final Var validate = RT.var("galvotor.validators", "validate");
    static final Var required = RT.var("galvotor.validators", "required");

    public Object invoke(Object body) {
        ((IFn) validate.getRawRoot()).invoke(body, RT.map(
                RT.keyword(null, "targets"), required.getRawRoot()));
        // The body passes through as the same object; validate's own return value is not used.
        return body;
    }
}
