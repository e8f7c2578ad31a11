package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn validate-operation-params [body]) the next-operation request: pub_key, when given, a string; throws a validation-error, returns body
public final class plan_execution$validate_operation_params extends AFunction {
    static final Var validate = RT.var("galvotor.validators", "validate");
    static final Var string = RT.var("galvotor.validators", "string");

    public Object invoke(Object body) {
        ((IFn) validate.getRawRoot()).invoke(body, RT.map(
                RT.keyword(null, "pub_key"), string.getRawRoot()));
        return body;
    }
}
