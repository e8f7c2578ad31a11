package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// :execute of the schedule_deploy command (fn [config user body request]): the user needs puppet_agent:run:*; the
// body passes deploy's validate-request-payload; the deploy is stored as a scheduled job (its accepted options,
// scheduled/schedule-deploy, a past scheduled_time is refused); 201 {:scheduled_job {:id <scheduled job url> :name "<id>"}}
public final class schedule_deploy$fn__55934 extends AFunction {
    static final Var permissionCheck = RT.var("galvotor.orchestrator.command.utils", "deploy-permission-check!");
    static final Var validatePayload = RT.var("galvotor.orchestrator.command.deploy", "validate-request-payload");
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Var accepted = RT.var("galvotor.orchestrator.command.schedule-deploy", "scheduled-deploy-accepted-options");
    static final Var schedule = RT.var("galvotor.orchestrator.scheduled", "schedule-deploy");
    static final Var absUrl = RT.var("galvotor.orchestrator.utils", "abs-url");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object config, Object user, Object body, Object request) {
        ((IFn) permissionCheck.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "rbac-tk-service")), user);
        ((IFn) validatePayload.getRawRoot()).invoke(body);
        Object jobId = RT.get(((IFn) schedule.getRawRoot()).invoke(config, user,
                ((IFn) selectKeys.getRawRoot()).invoke(body, accepted.getRawRoot()), request), id);
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "scheduled_job"),
                RT.mapUniqueKeys(id, ((IFn) absUrl.getRawRoot()).invoke(request, "/scheduled_jobs/" + jobId),
                        RT.keyword(null, "name"), String.valueOf(jobId))), 201L);
    }
}
