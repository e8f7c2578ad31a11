/*
 * Lists what a subject may act on for an object type and action through
 * galvotor.rbac.consumer/list-permitted-for. The subject's :ip-address and :user-agent entries are
 * removed before the call.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn list-permitted-for [rbac-consumer-service subject object-type action]
//   (rbac/list-permitted-for rbac-consumer-service (dissoc subject :ip-address :user-agent) object-type action))
public final class RbacListPermittedFor extends AFunction {
    static final Var listPermittedFor = RT.var("galvotor.rbac.consumer", "list-permitted-for");
    static final Var dissoc = RT.var("clojure.core", "dissoc");
    static final Keyword ipAddress = RT.keyword(null, "ip-address");
    static final Keyword userAgent = RT.keyword(null, "user-agent");

    public Object invoke(Object rbacConsumerService, Object subject, Object objectType, Object action) {
        // The stripped copy goes to the consumer; the caller's subject map is left with both
        // entries. Absent keys are ignored by dissoc.
        Object rbacSubject = ((IFn) dissoc.getRawRoot()).invoke(subject, ipAddress, userAgent);
        return ((IFn) listPermittedFor.getRawRoot()).invoke(rbacConsumerService, rbacSubject, objectType, action);
    }
}
