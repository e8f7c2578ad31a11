/*
 * Passes the service, token, object type and action straight to
 * galvotor.rbac.consumer/list-permitted and returns its result. It takes a token, so there are no
 * subject keys to remove.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn list-permitted [rbac-consumer-service token object-type action]
//   (rbac/list-permitted rbac-consumer-service token object-type action))
public final class RbacListPermitted extends AFunction {
    static final Var listPermitted = RT.var("galvotor.rbac.consumer", "list-permitted");

    public Object invoke(Object rbacConsumerService, Object token, Object objectType, Object action) {
        return ((IFn) listPermitted.getRawRoot()).invoke(rbacConsumerService, token, objectType, action);
    }
}
