package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn plan-start-permission-check! [{:keys [rbac-tk-service] :as _config} user token]) "Returns nil if the user has
// any permission to run a plan, or throws a not-permitted exception if the user is not permitted to run the plan"
public final class utils$plan_start_permission_check_BANG_ extends AFunction {
    static final Var listPermitted = RT.var("galvotor.orchestrator.rbac", "list-permitted");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword rbacTkService = RT.keyword(null, "rbac-tk-service"), login = RT.keyword(null, "login");
    static final Keyword kind = RT.keyword(null, "kind"), msg = RT.keyword(null, "msg"), details = RT.keyword(null, "details");
    static final Keyword notPermitted = RT.keyword("galvotor.orchestrator", "not-permitted");

    public Object invoke(Object config, Object user, Object token) {
        if (RT.count(((IFn) listPermitted.getRawRoot()).invoke(RT.get(config, rbacTkService), token, "plans", "run")) > 0)
            return null;
        String text = "User does not have permission to run any plan";
        throw Util.sneakyThrow((Throwable) ((IFn) exInfo.getRawRoot()).invoke(text, RT.mapUniqueKeys(kind, notPermitted,
                msg, text, details, RT.mapUniqueKeys(login, RT.get(user, login)))));
    }
}
