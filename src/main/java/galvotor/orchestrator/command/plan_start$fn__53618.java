package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// :execute of the plan_start command (fn [config user body request]): the user needs some plans:run permission; a plan
// job of plan_name is created (params, sensitive param names, description; owner the user) and set running;
// 200 {:plan_job {:id <plan job url> :name "<id>"}}
public final class plan_start$fn__53618 extends AFunction {
    static final Var permissionCheck = RT.var("galvotor.orchestrator.command.utils", "plan-start-permission-check!");
    static final Var tokenOf = RT.var("galvotor.orchestrator.utils", "extract-token-from-request");
    static final Var createPlanJob = RT.var("galvotor.orchestrator.plan-job", "create-plan-job");
    static final Var setRunning = RT.var("galvotor.orchestrator.plan-job", "set-status-running");
    static final Var planJobUrl = RT.var("galvotor.orchestrator.api.utils", "plan-job-url");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object config, Object user, Object body, Object request) {
        ((IFn) permissionCheck.getRawRoot()).invoke(config, user, ((IFn) tokenOf.getRawRoot()).invoke(request));
        Object db = RT.get(config, RT.keyword(null, "database"));
        Object planId = RT.get(((IFn) createPlanJob.getRawRoot()).applyTo(RT.seq(new Object[]{db,
                RT.get(body, RT.keyword(null, "plan_name")), RT.get(body, RT.keyword(null, "params")),
                RT.get(body, RT.keyword(null, "description")), null, user, RT.get(body, RT.keyword(null, "sensitive")),
                null, null})), id);
        ((IFn) setRunning.getRawRoot()).invoke(db, planId);
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "plan_job"),
                RT.mapUniqueKeys(id, ((IFn) planJobUrl.getRawRoot()).invoke(planId, request),
                        RT.keyword(null, "name"), String.valueOf(planId))), 200L);
    }
}
