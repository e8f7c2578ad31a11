/*
 * Creates an internal connection after the create-permission check and validation against the
 * internal-connection schema, returning create-internal-connection!'s 201 response. If either
 * check throws, nothing is written.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn maybe-create-internal-connection [body user db key-entries rbac-service])
public final class command$maybe_create_internal_connection extends AFunction {
    static final Var checkPermissions = RT.var("galvotor.inventory.command", "check-connections-permissions!");
    static final Var validate = RT.var("galvotor.inventory.command", "validate-internal-connection-create!");
    static final Var create = RT.var("galvotor.inventory.command", "create-internal-connection!");

    public Object invoke(Object body, Object user, Object db, Object keyEntries, Object rbacService) {
        ((IFn) checkPermissions.getRawRoot()).invoke(rbacService, user, "create");
        ((IFn) validate.getRawRoot()).invoke(body);
        return ((IFn) create.getRawRoot()).invoke(body, db, keyEntries);
    }
}
