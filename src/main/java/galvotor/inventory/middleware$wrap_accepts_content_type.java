/*
 * Wraps handler so that requests whose Accept header excludes content-type get a 406 plain-text
 * reply and never reach handler.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn wrap-accepts-content-type [handler content-type] ...): 406 unless the Accept header allows content-type
public final class middleware$wrap_accepts_content_type extends AFunction {
    static final Var acceptable = RT.var("galvotor.inventory.middleware", "acceptable-content-type");
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword body = RT.keyword(null, "body");

    public Object invoke(Object handler, Object contentType) {
        // content-type is checked once, when the wrapper is built, not on each request.
        if (!(contentType instanceof String)) throw new AssertionError("Assert failed: (string? content-type)");
        return new AFunction() {
            public Object invoke(Object request) {
                // Headers are looked up under the lowercase string key "accept"; a request without
                // one is passed through as accepting anything.
                Object accept = RT.get(RT.get(request, headers), "accept");
                if (accept == null || RT.booleanCast(((IFn) acceptable.getRawRoot()).invoke(contentType, accept)))
                    return ((IFn) handler).invoke(request);
                // E.g. content-type "application/json" with Accept "text/html" gives status 406
                // and the body "The request must accept application/json".
                return RT.mapUniqueKeys(status, 406L, headers, RT.mapUniqueKeys("Content-Type", "text/plain"),
                        body, "The request must accept " + contentType);
            }
        };
    }
}
