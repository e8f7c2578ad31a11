/*
 * Wraps a handler so that any Throwable it throws is logged with its stack trace and answered with
 * a 500 JSON response. The response's kind is :galvotor.inventory/server-error and its msg carries
 * the exception's message.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn wrap-catch-500s [handler] ...): any uncaught exception becomes a 500 with kind and msg
public final class middleware$wrap_catch_500s extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.inventory.middleware");
    static final Var jsonResponse = RT.var("galvotor.inventory.utils", "json-response");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword serverError = RT.keyword("galvotor.inventory", "server-error");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                // Throwable covers every exception and Error, so a wrapper placed outside this one
                // never sees the inner handler's failures.
                try {
                    return ((IFn) handler).invoke(request);
                } catch (Throwable e) {
                    log.error("Unhandled error while processing a request", e);
                    // An exception with no message gives getMessage() null, and string
                    // concatenation turns that into the msg "Internal server error: null".
                    return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(kind, serverError,
                            msg, "Internal server error: " + e.getMessage()), 500L);
                }
            }
        };
    }
}
