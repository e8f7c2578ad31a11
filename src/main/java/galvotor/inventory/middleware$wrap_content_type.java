/*
 * Wraps a handler so it runs only when the request's content-type header, with its parameters
 * stripped, equals one of the given strings. Any other request gets a 415 plain-text reply that
 * lists the accepted types.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.util.Collection;

// (defn wrap-content-type [handler content-types] ...): 415 unless the request's Content-Type is listed
public final class middleware$wrap_content_type extends AFunction {
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword body = RT.keyword(null, "body");

    public Object invoke(Object handler, Object contentTypes) {
        // These checks run once, when the wrapper is built, so a non-collection or a non-string
        // entry throws AssertionError before any request is served.
        if (!(contentTypes instanceof Collection)) throw new AssertionError("Assert failed: (coll? content-types)");
        for (Object t : (Collection) contentTypes)
            if (!(t instanceof String)) throw new AssertionError("Assert failed: (every? string? content-types)");
        return new AFunction() {
            public Object invoke(Object request) {
                // The lookup uses the lower-case key "content-type", so a header map keyed
                // "Content-Type" finds nothing and the request gets 415.
                Object type = RT.get(RT.get(request, headers), "content-type");
                // Example: "application/json; charset=utf-8" splits at ';' to "application/json",
                // which is trimmed and matched exactly and case-sensitively; a missing header
                // always yields 415.
                if (type != null && ((Collection) contentTypes).contains(type.toString().split(";")[0].trim()))
                    return ((IFn) handler).invoke(request);
                return RT.mapUniqueKeys(status, 415L, headers, RT.mapUniqueKeys("Content-Type", "text/plain"),
                        body, "Unsupported content type, expected one of " + contentTypes);
            }
        };
    }
}
