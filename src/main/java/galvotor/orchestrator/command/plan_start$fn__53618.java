/*
 * Starts a plan job directly: after the permission check the job is created and marked running at
 * once, with no queueing step, and the response points at the new job. An analytics event about
 * the start is built and handed to a submit function only when config supplies one.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// :execute of the plan_start command (fn [config user body request]): the user needs some plans:run permission; a plan
// job of plan_name is created (params, sensitive param names, description; owner the user) and set running (its
// top-level plan analytics event to :hac-submit!);
// 200 {:plan_job {:id <plan job url> :name "<id>"}}
public final class plan_start$fn__53618 extends AFunction {
    static final Var permissionCheck = RT.var("galvotor.orchestrator.command.utils", "plan-start-permission-check!");
    static final Var tokenOf = RT.var("galvotor.orchestrator.utils", "extract-token-from-request");
    static final Var createPlanJob = RT.var("galvotor.orchestrator.plan-job", "create-plan-job");
    static final Var setRunning = RT.var("galvotor.orchestrator.plan-job", "set-status-running");
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var checkAndLog = RT.var("galvotor.orchestrator.schema.analytics", "check-and-log");
    static final Var topLevelPlanEvent = RT.var("galvotor.orchestrator.schema.analytics", "top-level-plan-analytics-event");
    static final Var planJobUrl = RT.var("galvotor.orchestrator.api.utils", "plan-job-url");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword id = RT.keyword(null, "id");

    /**
     * The request's token goes to the permission check; its return value is ignored, so only a
     * throw stops the request here.
     */
    public Object invoke(Object config, Object user, Object body, Object request) {
        ((IFn) permissionCheck.getRawRoot()).invoke(config, user, ((IFn) tokenOf.getRawRoot()).invoke(request));
        Object db = RT.get(config, RT.keyword(null, "database"));
        // Positional arguments follow the order plan_run uses: userdata, environment and timeout
        // are nil, and the body's :sensitive is passed as given rather than derived from the
        // params.
        Object planId = RT.get(((IFn) createPlanJob.getRawRoot()).applyTo(RT.seq(new Object[]{db,
                RT.get(body, RT.keyword(null, "plan_name")), RT.get(body, RT.keyword(null, "params")),
                RT.get(body, RT.keyword(null, "description")), null, user, RT.get(body, RT.keyword(null, "sensitive")),
                null, null})), id);
        ((IFn) setRunning.getRawRoot()).invoke(db, planId);
        // The submit function comes from config; when it is absent the event is neither built nor
        // checked, and the RBAC admin lookup is skipped too.
        IFn submit = (IFn) RT.get(config, RT.keyword(null, "hac-submit!"));
        // admin is true only when the user is permitted with object_type, action and instance all
        // set to "*".
        if (submit != null) // the analytics event of a top-level plan, checked against its schema
            submit.invoke(((IFn) checkAndLog.getRawRoot()).invoke("top-level-plan-analytics-event", RT.mapUniqueKeys(
                    RT.keyword(null, "event"), "orchestrator.plan.top_level_plan", RT.keyword(null, "metadata"),
                    RT.mapUniqueKeys(RT.keyword(null, "plan-id"), planId, RT.keyword(null, "admin"), RT.booleanCast(
                            ((IFn) isPermitted.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "rbac-tk-service")), user,
                                    RT.mapUniqueKeys(RT.keyword(null, "object_type"), "*", RT.keyword(null, "action"), "*",
                                            RT.keyword(null, "instance"), "*"))),
                            RT.keyword(null, "user-id"), RT.get(user, RT.keyword(null, "id")),
                            RT.keyword(null, "user-agent"), RT.get(user, RT.keyword(null, "user-agent")))),
                    topLevelPlanEvent.getRawRoot()));
        // Status 200; the name is the plan job id as a string, so id 17 gives "17".
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "plan_job"),
                RT.mapUniqueKeys(id, ((IFn) planJobUrl.getRawRoot()).invoke(planId, request),
                        RT.keyword(null, "name"), String.valueOf(planId))), 200L);
    }
}
