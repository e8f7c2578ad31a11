/*
 * Turns an RBAC service and a permission into a one-argument middleware that wraps any handler
 * with the permission check.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn generate-wrap-permission-check [rbac-service permission] #(wrap-permission-check % rbac-service permission))
public final class utils$generate_wrap_permission_check extends AFunction {
    static final Var wrapPermissionCheck = RT.var("galvotor.orchestrator.api.utils", "wrap-permission-check");

    public Object invoke(Object rbacService, Object permission) {
        return new AFunction() {
            public Object invoke(Object handler) {
                // wrap-permission-check is looked up when a handler is wrapped, and its check runs
                // on each request.
                return ((IFn) wrapPermissionCheck.getRawRoot()).invoke(handler, rbacService, permission);
            }
        };
    }
}
