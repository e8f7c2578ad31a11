/*
 * Builds, without throwing, the exception that describes a denied request, carrying the namespaced
 * kind not-permitted, the message, and the permission under :details. wrap-permission-check turns
 * its data into a 403 body.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn not-permitted [permission]) : the ex-info (not thrown) of a request lacking permission
public final class utils$not_permitted extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword notPermitted = RT.keyword("galvotor.orchestrator", "not-permitted");
    static final Keyword permissionKey = RT.keyword(null, "permission");

    public Object invoke(Object permission) {
        // The permission is joined in its printed form, and the same text serves as both the
        // exception message and :msg.
        String text = "Permission denied: the permission " + permission + " is required";
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, notPermitted, msg, text, details, RT.mapUniqueKeys(permissionKey, permission)));
    }
}
