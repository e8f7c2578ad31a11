/*
 * Asks the RBAC service whether the user holds the node-data view permission. Only when the answer
 * is truthy does it run get-nodes with the shared client from the config. Otherwise it throws an
 * ex-info that carries the kind, the message and the user's login.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-my-nodes-as [{:keys [puppetdb-client rbac-tk-service]} user q]): get-nodes for a user
// without a token: allowed when the user may view node data (nodes:view_data:*), else ::not-permitted.
public final class puppetdb$get_my_nodes_as extends AFunction {
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var getNodes = RT.var("galvotor.orchestrator.puppetdb", "get-nodes");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword puppetdbClient = RT.keyword(null, "puppetdb-client");
    static final Keyword rbacTkService = RT.keyword(null, "rbac-tk-service");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword notPermitted = RT.keyword("galvotor.orchestrator", "not-permitted");
    static final Keyword login = RT.keyword(null, "login");

    public Object invoke(Object config, Object user, Object q) {
        // Any truthy result counts as permission; nil or false falls through to the error.
        if (RT.booleanCast(((IFn) isPermitted.getRawRoot()).invoke(RT.get(config, rbacTkService), user, "nodes:view_data:*")))
            return ((IFn) getNodes.getRawRoot()).invoke(RT.get(config, puppetdbClient), q);
        // A user map without :login formats as "User null may not view node data".
        String text = String.format("User %s may not view node data", RT.get(user, login));
        // The ex-info data holds :kind ::not-permitted, :msg with the same text, and :details with
        // the login. The cast relies on ex-info returning an ExceptionInfo, which is a
        // RuntimeException.
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, notPermitted, msg, text, details, RT.mapUniqueKeys(login, RT.get(user, login))));
    }
}
