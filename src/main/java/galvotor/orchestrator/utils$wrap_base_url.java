/*
 * Ring middleware that stores the API prefix in each request under :base-url and then calls the
 * wrapped handler.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn wrap-base-url [handler api-prefix] (fn [request] (handler (assoc request :base-url api-prefix))))
public final class utils$wrap_base_url extends AFunction {
    static final Keyword baseUrl = RT.keyword(null, "base-url");

    public Object invoke(Object handler, Object apiPrefix) {
        return new AFunction() {
            public Object invoke(Object request) {
                // A :base-url already present in the request is overwritten with apiPrefix.
                return ((IFn) handler).invoke(RT.assoc(request, baseUrl, apiPrefix));
            }
        };
    }
}
