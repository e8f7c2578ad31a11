/*
 * Asks galvotor.rbac.consumer whether a subject holds a permission. The subject's :ip-address and
 * :user-agent entries are removed first, and the consumer's answer is returned as is.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn is-permitted? [rbac-consumer-service subject permission]
//   (rbac/is-permitted? rbac-consumer-service (dissoc subject :ip-address :user-agent) permission))
public final class RbacIsPermitted extends AFunction {
    static final Var isPermitted = RT.var("galvotor.rbac.consumer", "is-permitted?");
    static final Var dissoc = RT.var("clojure.core", "dissoc");
    static final Keyword ipAddress = RT.keyword(null, "ip-address");
    static final Keyword userAgent = RT.keyword(null, "user-agent");

    public Object invoke(Object rbacConsumerService, Object subject, Object permission) {
        // dissoc builds a new map, so the caller's subject keeps both keys. A subject without them
        // passes through unchanged.
        Object rbacSubject = ((IFn) dissoc.getRawRoot()).invoke(subject, ipAddress, userAgent);
        return ((IFn) isPermitted.getRawRoot()).invoke(rbacConsumerService, rbacSubject, permission);
    }
}
