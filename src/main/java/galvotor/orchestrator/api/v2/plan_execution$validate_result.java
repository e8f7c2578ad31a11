/*
 * Checks a result body so that status passes both the required rule and an enum rule given the two
 * allowed values. The same body object is then returned.
 */
package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-result [body]) status "success" or "failure" required; throws a validation-error, returns body
public final class plan_execution$validate_result extends AFunction {
    static final Var validate = RT.var("galvotor.validators", "validate");
    static final Var required = RT.var("galvotor.validators", "required");
    /**
     * The field is named enumV because enum is a reserved word in Java; it holds the var
     * galvotor.validators/enum.
     */
    static final Var enumV = RT.var("galvotor.validators", "enum");

    /**
     * The enum rule is written as a nested vector of the rule and its value list, [enum ["success"
     * "failure"]], placed beside required in the status vector.
     */
    public Object invoke(Object body) {
        ((IFn) validate.getRawRoot()).invoke(body, RT.map(
                RT.keyword(null, "status"), RT.vector(required.getRawRoot(), RT.vector(enumV.getRawRoot(), RT.vector("success", "failure")))));
        // Only an exception from validate rejects the body; its return value is discarded.
        return body;
    }
}
