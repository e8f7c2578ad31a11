/*
 * Tells whether a token may run every task on every node, by looking for the wildcard "*" among
 * its tasks:run permissions.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn run-any-task-any-node-permission? [rbac-service token]) : the token's tasks:run permissions include "*"
public final class utils$run_any_task_any_node_permission_QMARK_ extends AFunction {
    static final Var listPermitted = RT.var("galvotor.orchestrator.rbac", "list-permitted");

    public Object invoke(Object rbacService, Object token) {
        // Permissions that name single tasks never count, an empty or nil list gives false, and
        // the loop stops at the first wildcard.
        for (ISeq s = RT.seq(((IFn) listPermitted.getRawRoot()).invoke(rbacService, token, "tasks", "run")); s != null; s = s.next())
            if (Util.equiv(s.first(), "*")) return true;
        return false;
    }
}
