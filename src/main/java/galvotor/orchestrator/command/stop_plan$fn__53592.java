package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// :execute of the stop_plan command (fn [config user body request]): an unknown plan job is
// :galvotor.orchestrator/unknown-job; a pending or running plan job is set stopping (the plan runner ends it; a
// running one's id is offered to (:stop-plan-channel config), read by the v2 plan runner's next operation);
// 202 {:plan_job {:id <plan job url> :name "<id>" :state <status>}}
public final class stop_plan$fn__53592 extends AFunction {
    static final Var assertExists = RT.var("galvotor.orchestrator.plan-job", "assert-plan-job-exists");
    static final Var setStopping = RT.var("galvotor.orchestrator.plan-job", "set-status-stopping");
    static final Var planStatus = RT.var("galvotor.orchestrator.plan-job", "plan-status");
    static final Var planJobUrl = RT.var("galvotor.orchestrator.api.utils", "plan-job-url");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Var offer = RT.var("clojure.core.async", "offer!");
    static final Keyword database = RT.keyword(null, "database"), planJob = RT.keyword(null, "plan_job");

    public Object invoke(Object config, Object user, Object body, Object request) {
        Object db = RT.get(config, database);
        Long id = Long.valueOf(String.valueOf(RT.get(body, planJob)));
        ((IFn) assertExists.getRawRoot()).invoke(db, id);
        Object before = ((IFn) planStatus.getRawRoot()).invoke(db, id);
        ((IFn) setStopping.getRawRoot()).invoke(db, id);
        Object channel = RT.get(config, RT.keyword(null, "stop-plan-channel"));
        if ("running".equals(before) && channel != null) ((IFn) offer.getRawRoot()).invoke(channel, id);
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(planJob,
                RT.mapUniqueKeys(RT.keyword(null, "id"), ((IFn) planJobUrl.getRawRoot()).invoke(id, request),
                        RT.keyword(null, "name"), String.valueOf(id),
                        RT.keyword(null, "state"), ((IFn) planStatus.getRawRoot()).invoke(db, id))), 202L);
    }
}
