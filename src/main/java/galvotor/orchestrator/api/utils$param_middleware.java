/*
 * Adds query and form parameter parsing to a handler, with keyword keys.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn param-middleware [handler] (-> handler wrap-keyword-params wrap-params))
public final class utils$param_middleware extends AFunction {
    static final Var wrapParams = RT.var("ring.middleware.params", "wrap-params");
    static final Var wrapKeywordParams = RT.var("ring.middleware.keyword-params", "wrap-keyword-params");

    public Object invoke(Object handler) {
        // wrap-params is outermost, so it fills :params first; wrap-keyword-params then sees those
        // string keys and turns them into keywords.
        return ((IFn) wrapParams.getRawRoot()).invoke(((IFn) wrapKeywordParams.getRawRoot()).invoke(handler));
    }
}
