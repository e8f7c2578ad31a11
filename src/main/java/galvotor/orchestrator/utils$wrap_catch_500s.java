/*
 * Ring middleware that catches anything the wrapped handler throws, logs it with its stack trace,
 * and answers with a JSON 500 whose kind is server-error and whose msg carries the exception text.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn wrap-catch-500s [handler]) : any throwable is logged and answered with a JSON 500
public final class utils$wrap_catch_500s extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.utils");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword serverError = RT.keyword("galvotor.orchestrator", "server-error");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                try {
                    return ((IFn) handler).invoke(request);
                } catch (Throwable e) {
                    log.error("Internal server error", e);
                    // The text uses the throwable's toString, which is its class name followed by
                    // its message.
                    String message = "Internal Server Error: " + e;
                    return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(kind, serverError, msg, message), 500L);
                }
            }
        };
    }
}
