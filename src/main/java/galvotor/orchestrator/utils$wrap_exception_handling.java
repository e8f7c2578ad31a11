package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn wrap-exception-handling [handler error-map]) : a structured ex-info whose :kind error-map
// knows becomes a JSON {kind, msg, details} response with the status error-map gives that kind
public final class utils$wrap_exception_handling extends AFunction {
    static final Var isStructured = RT.var("galvotor.orchestrator.utils", "is-structured-error?");
    static final Var errorResponse = RT.var("galvotor.orchestrator.utils", "error-response");
    static final Keyword kind = RT.keyword(null, "kind");

    public Object invoke(Object handler, Object errorMap) {
        return new AFunction() {
            public Object invoke(Object request) {
                try {
                    return ((IFn) handler).invoke(request);
                } catch (ExceptionInfo e) {
                    Object data = e.getData();
                    if (((IFn) isStructured.getRawRoot()).invoke(data) != Boolean.TRUE
                            || RT.get(errorMap, RT.get(data, kind)) == null) throw e;
                    return ((IFn) errorResponse.getRawRoot()).invoke(errorMap, data);
                }
            }
        };
    }
}
