package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- safe-parse-error-msg [error-body]): the :msg of the JSON error body, else the body itself.
public final class classifier$safe_parse_error_msg extends AFunction {
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Keyword msg = RT.keyword(null, "msg");

    public Object invoke(Object errorBody) {
        try {
            Object m = RT.get(((IFn) parseString.getRawRoot()).invoke(errorBody, true), msg);
            return m == null ? errorBody : m;
        } catch (Exception e) {
            return errorBody;
        }
    }
}
