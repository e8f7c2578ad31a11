/*
 * Gate used before deploy-style commands. It asks the RBAC service whether the user holds the
 * agent-run permission and throws the exception built by not-permitted when the answer is falsey.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn deploy-permission-check! [rbac-service user]): nil when the user holds agent-run-permission, else throws
// :galvotor.orchestrator/not-permitted
public final class utils$deploy_permission_check_BANG_ extends AFunction {
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    /**
     * Read with getRawRoot at each call, so a redefinition of the permission var takes effect
     * without reloading this class.
     */
    static final Var permission = RT.var("galvotor.orchestrator.command.utils", "agent-run-permission");
    static final Var notPermitted = RT.var("galvotor.orchestrator.api.utils", "not-permitted");

    public Object invoke(Object rbacService, Object user) {
        // Any truthy answer passes; nil and false both count as a refusal.
        if (RT.booleanCast(((IFn) isPermitted.getRawRoot()).invoke(rbacService, user, permission.getRawRoot()))) return null;
        // not-permitted returns the exception rather than throwing it, so it is thrown here after
        // a cast to RuntimeException.
        throw (RuntimeException) ((IFn) notPermitted.getRawRoot()).invoke(permission.getRawRoot());
    }
}
