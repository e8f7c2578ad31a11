/*
 * Wraps a handler so that a request carrying an x-authentication header has the header removed and
 * its value moved to :plan-token before the handler runs.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn- stash-plan-token [handler]) : the X-Authentication header, when present, leaves the headers for :plan-token
public final class api$stash_plan_token extends AFunction {
    static final Keyword headers = RT.keyword(null, "headers"), planToken = RT.keyword(null, "plan-token");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object h = RT.get(request, headers);
                // The lower-case name is used because ring normalises header names. Without the
                // header, the request passes through untouched.
                Object token = RT.get(h, "x-authentication");
                // The header is removed from :headers as well as copied, so the handler finds the
                // token only under :plan-token.
                if (token != null)
                    request = RT.assoc(RT.assoc(request, headers, ((IPersistentMap) h).without("x-authentication")),
                            planToken, token);
                return ((IFn) handler).invoke(request);
            }
        };
    }
}
