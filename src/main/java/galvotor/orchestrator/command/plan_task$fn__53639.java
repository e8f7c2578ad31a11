/*
 * Runs one task as a step of an existing plan job. The plan_job id is checked for digits and for
 * existence, and nodes are resolved from the scope. Those nodes are then narrowed twice: by
 * task-target permissions when the user lacks the task permission, and by the plan job's stored
 * node list. The task is then started through run-task and linked back to the plan job.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// :execute of the plan_task command (fn [config user body request]): the plan job must exist; as command/task, a user
// without tasks:run:<task> may run it only on the nodes of the task targets that allow it, else not-permitted; the
// task runs on the scope's (permitted) nodes, cut to the plan job's stored permitted nodes when it has them as a "plan_task" job of that plan job (options = the body's accepted-options, :plan_job its id);
// 202 {:job {:id <job url> :name "<id>"}}
public final class plan_task$fn__53639 extends AFunction {
    static final Var assertExists = RT.var("galvotor.orchestrator.plan-job", "assert-plan-job-exists");
    static final Var tokenOf = RT.var("galvotor.orchestrator.utils", "extract-token-from-request");
    static final Var getNodes = RT.var("galvotor.orchestrator.deploy", "get-nodes");
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var runPermission = RT.var("galvotor.orchestrator.dumplings", "task-run-permission");
    static final Var notPermitted = RT.var("galvotor.orchestrator.api.utils", "not-permitted");
    static final Var listPermittedFor = RT.var("galvotor.orchestrator.rbac", "list-permitted-for");
    static final Var findIds = RT.var("galvotor.orchestrator.dumplings", "find-permitted-dumpling-ids-for-task");
    static final Var findNodes = RT.var("galvotor.orchestrator.dumplings", "find-permitted-nodes");
    static final Var filterNodes = RT.var("galvotor.orchestrator.dumplings", "filter-permitted-nodes");
    static final Var storedPermissions = RT.var("galvotor.orchestrator.plan-job", "get-stored-plan-permissions");
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Var accepted = RT.var("galvotor.orchestrator.command.plan-task", "accepted-options");
    static final Var runTask = RT.var("galvotor.orchestrator.task", "run-task");
    static final Var jobUrl = RT.var("galvotor.orchestrator.api.utils", "job-url");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Var unknownJob = RT.var("galvotor.orchestrator.errors", "unknown-job");
    static final Keyword planJob = RT.keyword(null, "plan_job"), id = RT.keyword(null, "id");
    static final Keyword rbac = RT.keyword(null, "rbac-tk-service"), task = RT.keyword(null, "task");

    public Object invoke(Object config, Object user, Object body, Object request) {
        // String.valueOf turns a missing plan_job into "null", which fails the digit check like
        // any non-numeric value; "42" passes and becomes 42L, while "-3" or "4.0" are refused as
        // unknown jobs.
        String raw = String.valueOf(RT.get(body, planJob));
        if (!raw.matches("\\d+")) throw (RuntimeException) ((IFn) unknownJob.getRawRoot()).invoke(raw);
        Long planId = Long.valueOf(raw);
        ((IFn) assertExists.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database")), planId);
        Object token = ((IFn) tokenOf.getRawRoot()).invoke(request);
        // The scope is resolved with the request's token and the user before any permission
        // narrowing.
        Object nodes = ((IFn) getNodes.getRawRoot()).invoke(RT.get(body, RT.keyword(null, "scope")), config, token, user);
        Object taskName = RT.get(body, task), db = RT.get(config, RT.keyword(null, "database"));
        Object permission = ((IFn) runPermission.getRawRoot()).invoke(taskName);
        if (!RT.booleanCast(((IFn) isPermitted.getRawRoot()).invoke(RT.get(config, rbac), user, permission))) {
            // Lists the user's task_targets run instances and keeps those matching the task; none
            // at all throws what not-permitted builds for the task permission.
            Object ids = ((IFn) findIds.getRawRoot()).invoke(db, taskName,
                    ((IFn) listPermittedFor.getRawRoot()).invoke(RT.get(config, rbac), user, "task_targets", "run"));
            if (RT.count(ids) == 0) throw (RuntimeException) ((IFn) notPermitted.getRawRoot()).invoke(permission);
            Object permitted = ((IFn) findNodes.getRawRoot()).invoke(db, RT.get(config, RT.keyword(null, "classifier-client")),
                    RT.get(config, RT.keyword(null, "puppetdb-client")), taskName, ids, task);
            // nodes becomes the scope's nodes filtered by the permitted set.
            nodes = ((IFn) filterNodes.getRawRoot()).invoke(permitted, nodes);
        }
        // Read on every request, whether or not the user held the task permission; a nil result
        // leaves nodes unchanged.
        Object planPermitted = ((IFn) storedPermissions.getRawRoot()).invoke(db, planId);
        if (planPermitted != null) nodes = ((IFn) filterNodes.getRawRoot()).invoke(planPermitted, nodes);
        // Options are the body's keys listed in accepted-options, with :plan_job set to the parsed
        // Long so the body's raw value is not what run-task receives.
        Object jobId = RT.get(((IFn) runTask.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "nodes"), nodes),
                config, "plan_task", user,
                RT.assoc(((IFn) selectKeys.getRawRoot()).invoke(body, accepted.getRawRoot()), planJob, planId), request), id);
        // Answers 202 with the task job's id, not the plan job's.
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "job"),
                RT.mapUniqueKeys(id, ((IFn) jobUrl.getRawRoot()).invoke(jobId, request),
                        RT.keyword(null, "name"), String.valueOf(jobId))), 202L);
    }
}
