/*
 * Builds a predicate over plan names from the token's plans:run permissions. The permissions are
 * fetched once, when the predicate is created, and reused for every name it checks.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn create-plan-is-permitted-fn? [rbac-service token]) : (fn [plan-name]) true when plans:run permits "*" or the plan
public final class utils$create_plan_is_permitted_fn_QMARK_ extends AFunction {
    static final Var listPermitted = RT.var("galvotor.orchestrator.rbac", "list-permitted");

    public Object invoke(Object rbacService, Object token) {
        Object instances = ((IFn) listPermitted.getRawRoot()).invoke(rbacService, token, "plans", "run");
        return new AFunction() {
            public Object invoke(Object planName) {
                // Matching is exact: with permissions ["deploy::app"], "deploy::app" passes but
                // "deploy" fails, and an empty or nil list rejects every name.
                for (ISeq s = RT.seq(instances); s != null; s = s.next())
                    if (Util.equiv(s.first(), "*") || Util.equiv(s.first(), planName)) return true;
                return false;
            }
        };
    }
}
