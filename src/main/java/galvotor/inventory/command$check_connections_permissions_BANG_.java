/*
 * Asks rbac's is-permitted? whether the subject holds a fixed wildcard permission. It returns nil
 * if so, and otherwise throws an ex-info tagged ::not-permitted. Every caller shown runs it first,
 * before validation or any database work, so a refused request does nothing else.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn check-connections-permissions! [rbac-service subject logging-action]): throws ::not-permitted unless
// the subject may edit node data
public final class command$check_connections_permissions_BANG_ extends AFunction {
    /**
     * The same string is checked whatever action is passed, and it is echoed under :details
     * :permission so the client sees what was missing.
     */
    static final String permission = "nodes:edit_data:*";
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword notPermitted = RT.keyword("galvotor.inventory", "not-permitted");
    static final Keyword permissionKey = RT.keyword(null, "permission");
    static final Keyword login = RT.keyword(null, "login");

    public Object invoke(Object rbacService, Object subject, Object loggingAction) {
        // booleanCast treats both nil and false from is-permitted? as a refusal.
        if (RT.booleanCast(((IFn) isPermitted.getRawRoot()).invoke(rbacService, subject, permission))) return null;
        // The action only shapes the message: "delete" gives "User <login> does not have
        // permission to delete connections". A subject without :login prints as null.
        String message = String.format("User %s does not have permission to %s connections", RT.get(subject, login), loggingAction);
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(message,
                RT.mapUniqueKeys(kind, notPermitted, msg, message, details, RT.mapUniqueKeys(permissionKey, permission)));
    }
}
