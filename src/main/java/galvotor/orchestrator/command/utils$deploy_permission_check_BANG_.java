package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn deploy-permission-check! [rbac-service user]): nil when the user holds agent-run-permission, else throws
// :galvotor.orchestrator/not-permitted
public final class utils$deploy_permission_check_BANG_ extends AFunction {
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var permission = RT.var("galvotor.orchestrator.command.utils", "agent-run-permission");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind"), msg = RT.keyword(null, "msg"), details = RT.keyword(null, "details");
    static final Keyword notPermitted = RT.keyword("galvotor.orchestrator", "not-permitted");

    public Object invoke(Object rbacService, Object user) {
        if (RT.booleanCast(((IFn) isPermitted.getRawRoot()).invoke(rbacService, user, permission.getRawRoot()))) return null;
        String text = "User does not have permission to run puppet agents";
        throw Util.sneakyThrow((Throwable) ((IFn) exInfo.getRawRoot()).invoke(text, RT.mapUniqueKeys(kind, notPermitted,
                msg, text, details, RT.mapUniqueKeys(RT.keyword(null, "permission"), permission.getRawRoot()))));
    }
}
