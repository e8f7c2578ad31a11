/*
 * Handles an environment plan run. It first decides whether the user may run the plan outright or
 * only on nodes allowed by task-target constraints. It then loads the plan's data for the body's
 * environment, validates params, narrows target params when constrained, submits the plan and
 * returns the new plan job. The permitted node set carries the permission outcome through to
 * filtering and submission.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// :execute of the environment_plan_run command (fn [config user body request]): the user needs plans:run:<plan_name>,
// else a constraint (a task target listing the plan, task_targets:run:<id>) that allows it: its TargetSpec params keep
// only the constraint's nodes, handed to submit-plan as the plan's permitted nodes; else not-permitted; params are checked against the plan's parameters (plan store, environment); the service's plan submitter submits
// it as an "environment_plan" job (of :supported-job-types); 202 {:plan_job {:id <plan job url> :name "<id>"}}
public final class environment_plan_run$fn__55372 extends AFunction {
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var runPermission = RT.var("galvotor.orchestrator.dumplings", "plan-run-permission");
    static final Var notPermitted = RT.var("galvotor.orchestrator.api.utils", "not-permitted");
    static final Var planData = RT.var("galvotor.orchestrator.plan-store", "plan-data");
    static final Var validateParams = RT.var("galvotor.orchestrator.pcore", "validate-params");
    static final Var submitPlan = RT.var("galvotor.orchestrator.bolt.plan-submission", "submit-plan");
    static final Var listPermittedFor = RT.var("galvotor.orchestrator.rbac", "list-permitted-for");
    static final Var findIds = RT.var("galvotor.orchestrator.dumplings", "find-permitted-constraint-ids-for-plan");
    static final Var findNodes = RT.var("galvotor.orchestrator.dumplings", "find-permitted-nodes");
    static final Var filterTargets = RT.var("galvotor.orchestrator.bolt.utils", "filter-permitted-targetspec-params");
    static final Var planJobUrl = RT.var("galvotor.orchestrator.api.utils", "plan-job-url");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword planName = RT.keyword(null, "plan_name"), params = RT.keyword(null, "params");
    static final Keyword id = RT.keyword(null, "id");

    /**
     * Reads the var's root at each call and applies it to the given arguments.
     */
    static Object call(Var v, Object... args) {
        return ((IFn) v.getRawRoot()).applyTo(RT.seq(args));
    }

    public Object invoke(Object config, Object user, Object body, Object request) {
        // permitted stays null when the direct permission holds. Null tells the filtering and
        // submission steps that no node limit applies.
        Object plan = RT.get(body, planName), permitted = null;
        Object permission = call(runPermission, plan);
        if (!RT.booleanCast(call(isPermitted, RT.get(config, RT.keyword(null, "rbac-tk-service")), user, permission))) {
            Object db = RT.get(config, RT.keyword(null, "database"));
            // Constraint ids are chosen from the plan name and the ids the user holds for
            // task_targets run.
            Object ids = call(findIds, db, plan, call(listPermittedFor, RT.get(config, RT.keyword(null, "rbac-tk-service")),
                    user, "task_targets", "run"));
            // RT.count of nil is 0, so finding no matching constraint throws not-permitted with
            // the plan-run permission.
            if (RT.count(ids) == 0) throw (RuntimeException) call(notPermitted, permission);
            permitted = call(findNodes, db, RT.get(config, RT.keyword(null, "classifier-client")),
                    RT.get(config, RT.keyword(null, "puppetdb-client")), plan, ids, RT.keyword(null, "plan"));
        }
        Object data = call(planData, RT.get(config, RT.keyword(null, "plan-store")), plan,
                RT.get(body, RT.keyword(null, "environment")));
        // When data has no :metadata key, the data itself is used as the metadata.
        Object metadata = RT.get(data, RT.keyword(null, "metadata"), data);
        // Params are validated as the caller sent them, before any node filtering rewrites them.
        call(validateParams, RT.get(body, params), RT.get(metadata, RT.keyword(null, "parameters")));
        // The filtered params replace those in body, so both the params and the body handed to
        // submit-plan carry the narrowed values.
        if (permitted != null) body = RT.assoc(body, params, call(filterTargets, metadata, permitted, user, plan, RT.get(body, params)));
        // The job type is looked up under the string key "environment_plan", not a keyword.
        Object jobType = RT.get(RT.get(config, RT.keyword(null, "supported-job-types")), "environment_plan");
        Object planId = RT.get(call(submitPlan, RT.get(config, RT.keyword(null, "plan-submitter")), jobType, plan, data,
                RT.get(body, params), body, user, permitted), id);
        // Answers 202, naming the plan job by its URL and by its id as a string.
        return call(jsonResponse, RT.mapUniqueKeys(RT.keyword(null, "plan_job"),
                RT.mapUniqueKeys(id, call(planJobUrl, planId, request), RT.keyword(null, "name"),
                        String.valueOf(planId))), 202L);
    }
}
