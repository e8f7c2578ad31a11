/*
 * Runs the create-permission check and the create schema validation, in that order, then picks one
 * of two creators that take identical arguments, based on :duplicates.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn maybe-create-connection [config body user db key-entries activity-service rbac-service ip-addr]):
// checks permission and body, then creates replacing or refusing duplicates as (:duplicates body) says
public final class command$maybe_create_connection extends AFunction {
    static final Var checkPermissions = RT.var("galvotor.inventory.command", "check-connections-permissions!");
    static final Var validate = RT.var("galvotor.inventory.command", "validate-connection-create!");
    static final Var overwriteDuplicates = RT.var("galvotor.inventory.command", "overwrite-duplicates-create");
    static final Var errorDuplicates = RT.var("galvotor.inventory.command", "error-duplicates-create");
    static final Keyword duplicates = RT.keyword(null, "duplicates");

    public Object invoke(Object config, Object body, Object user, Object db, Object keyEntries, Object activityService,
                         Object rbacService, Object ipAddr) {
        ((IFn) checkPermissions.getRawRoot()).invoke(rbacService, user, "create");
        ((IFn) validate.getRawRoot()).invoke(body);
        // Util.equiv compares by value, so only the string "replace" selects overwriting. A
        // keyword :replace, any other value or a missing key selects refusal.
        Var create = Util.equiv("replace", RT.get(body, duplicates)) ? overwriteDuplicates : errorDuplicates;
        // :duplicates is dropped before passing the body on, so neither creator nor the stored
        // entry sees it. rbacService is not passed because neither creator checks permissions.
        return ((IFn) create.getRawRoot()).invoke(config, RT.dissoc(body, duplicates), user, db, keyEntries, activityService, ipAddr);
    }
}
