/*
 * The permission is checked anew on every request rather than once at wrapping time, so RBAC
 * changes apply from the next request, and the wrapped handler never runs for a denied request.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn wrap-permission-check [handler rbac-service permission]) : 403 JSON of not-permitted unless the
// request's :subject has permission
public final class utils$wrap_permission_check extends AFunction {
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var notPermitted = RT.var("galvotor.orchestrator.api.utils", "not-permitted");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword subject = RT.keyword(null, "subject");

    public Object invoke(Object handler, Object rbacService, Object permission) {
        return new AFunction() {
            public Object invoke(Object request) {
                // A request without :subject passes nil to is-permitted?, and the outcome then
                // rests on the RBAC service.
                if (RT.booleanCast(((IFn) isPermitted.getRawRoot()).invoke(rbacService, RT.get(request, subject), permission)))
                    return ((IFn) handler).invoke(request);
                // not-permitted returns the exception without throwing it, so its data map of
                // kind, msg and details becomes the response body instead of escaping as an
                // exception.
                ExceptionInfo e = (ExceptionInfo) ((IFn) notPermitted.getRawRoot()).invoke(permission);
                return ((IFn) jsonResponse.getRawRoot()).invoke(e.getData(), 403L);
            }
        };
    }
}
