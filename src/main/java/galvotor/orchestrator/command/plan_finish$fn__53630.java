package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// :execute of the plan_finish command (fn [config user body request]): the user's plan job (plan_job) ends with the
// result and status (plan-job/finish-plan-job: unknown -> unknown-job, another owner -> not permitted, finished ->
// unexpected-plan-state); 200 {:plan_job {:id <plan job url> :name "<id>" :state <status>}}
public final class plan_finish$fn__53630 extends AFunction {
    static final Var finish = RT.var("galvotor.orchestrator.plan-job", "finish-plan-job");
    static final Var planJobUrl = RT.var("galvotor.orchestrator.api.utils", "plan-job-url");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Var unknownJob = RT.var("galvotor.orchestrator.errors", "unknown-job");
    static final Keyword planJob = RT.keyword(null, "plan_job"), status = RT.keyword(null, "status");

    public Object invoke(Object config, Object user, Object body, Object request) {
        String raw = String.valueOf(RT.get(body, planJob));
        if (!raw.matches("\\d+")) throw (RuntimeException) ((IFn) unknownJob.getRawRoot()).invoke(raw);
        Long id = Long.valueOf(raw);
        Object job = ((IFn) finish.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database")),
                RT.get(config, RT.keyword(null, "callback-dispatcher")), RT.assoc(body, planJob, id), user);
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(planJob,
                RT.mapUniqueKeys(RT.keyword(null, "id"), ((IFn) planJobUrl.getRawRoot()).invoke(id, request),
                        RT.keyword(null, "name"), String.valueOf(id), RT.keyword(null, "state"), RT.get(job, status))), 200L);
    }
}
