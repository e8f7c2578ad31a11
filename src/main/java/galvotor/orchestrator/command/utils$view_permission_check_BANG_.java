/*
 * Returns nil when is-permitted? holds for the user and orch-view-permission. Otherwise it throws
 * the exception that api.utils/not-permitted builds for that permission.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn view-permission-check! [rbac-service user]): nil when the user holds orch-view-permission, else throws
// :galvotor.orchestrator/not-permitted
public final class utils$view_permission_check_BANG_ extends AFunction {
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var permission = RT.var("galvotor.orchestrator.command.utils", "orch-view-permission");
    static final Var notPermitted = RT.var("galvotor.orchestrator.api.utils", "not-permitted");

    public Object invoke(Object rbacService, Object user) {
        // Any truthy result counts as permitted. Both nil and false fall through to the throw.
        if (RT.booleanCast(((IFn) isPermitted.getRawRoot()).invoke(rbacService, user, permission.getRawRoot()))) return null;
        // not-permitted must return an unchecked exception. Any other return type fails the cast
        // with a ClassCastException.
        throw (RuntimeException) ((IFn) notPermitted.getRawRoot()).invoke(permission.getRawRoot());
    }
}
