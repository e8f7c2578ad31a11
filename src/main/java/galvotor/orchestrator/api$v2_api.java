/*
 * Builds the v2 branch from the plan-execution routes and wraps every handler in the resulting
 * tree. The plan-execution builder receives config, the encryption key, a fresh SecureRandom and
 * the reset value.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Fn;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.security.SecureRandom;

// (defn v2-api [config _feature-flags wrap-with-authorization-check encryption-key orch-reset]) : ["/v2" [<plan
// execution routes>]], every handler wrapped (stash-plan-token (wrap-with-authorization-check handler))
public final class api$v2_api extends AFunction {
    static final Var planExecutionApp = RT.var("galvotor.orchestrator.api.v2.plan-execution", "app");
    static final Var stashPlanToken = RT.var("galvotor.orchestrator.api", "stash-plan-token");
    static final Var postwalk = RT.var("clojure.walk", "postwalk");

    public Object invoke(Object config, Object featureFlags, Object wrapAuth, Object encryptionKey, Object orchReset) {
        // A new SecureRandom is created on each call to v2-api and handed to the plan-execution
        // builder.
        Object routes = ((IFn) planExecutionApp.getRawRoot()).invoke(config, encryptionKey, new SecureRandom(), orchReset);
        return RT.vector("/v2", RT.vector(((IFn) postwalk.getRawRoot()).invoke(new AFunction() {
            public Object invoke(Object x) {
                // The authorization check wraps the handler and stash-plan-token wraps that. The
                // x-authentication header is therefore moved to :plan-token before the
                // authorization check sees the request. Unlike v1, no user details wrapper is
                // added here.
                return x instanceof Fn ? ((IFn) stashPlanToken.getRawRoot()).invoke(((IFn) wrapAuth).invoke(x)) : x;
            }
        }, routes)));
    }
}
