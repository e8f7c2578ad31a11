package galvotor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (valid? body validations): true when validate-all finds no error.
public final class validators$valid_QMARK_ extends AFunction {
    static final Var validateAll = RT.var("galvotor.validators", "validate-all");

    public Object invoke(Object body, Object validations) {
        return ((IFn) validateAll.getRawRoot()).invoke(body, validations) == null;
    }
}
