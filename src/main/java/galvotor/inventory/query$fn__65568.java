/*
 * Installs check-sensitive-permission! as the root of its Var and returns the Var. The function
 * asks rbac's is-permitted? whether the subject holds the fixed permission nodes:view_data:* and
 * returns nil when it does. Otherwise it throws an ExceptionInfo of kind ::not-permitted whose
 * details name that permission.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn check-sensitive-permission! [rbac-service subject]): throws ::not-permitted unless the
// subject may see sensitive connection data.
public final class query$fn__65568 extends AFunction {
    static final Var checkPermission = RT.var("galvotor.inventory.query", "check-sensitive-permission!");
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword notPermitted = RT.keyword("galvotor.inventory", "not-permitted");
    static final Keyword permissionKey = RT.keyword(null, "permission");
    static final String permission = "nodes:view_data:*";

    public Object invoke() {
        checkPermission.bindRoot(new AFunction() {
            public Object invoke(Object rbacService, Object subject) {
                // Any truthy answer grants access; both nil and false deny it.
                if (RT.booleanCast(((IFn) isPermitted.getRawRoot()).invoke(rbacService, subject, permission))) {
                    return null;
                }
                String message = "Not permitted to view sensitive connection parameters";
                // The same string serves as the exception message and as :msg, so a response built
                // from either source reads the same.
                throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(message, RT.mapUniqueKeys(kind, notPermitted,
                        msg, message, details, RT.mapUniqueKeys(permissionKey, permission)));
            }
        });
        return checkPermission;
    }
}
