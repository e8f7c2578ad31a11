/*
 * Starts one action of an active plan at the plan runner's request. The plan id finds the key-ring
 * entry and the request token must match it. The action id then picks a validator and an async
 * runner from the actions table. The validated body is reshaped by format-request-body and
 * narrowed to permitted targets, and the runner is started as the plan's owner. The reply carries
 * the job's URL and name with status 202.
 */
package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn plan-action-apis [{:keys [database] :as config} {{:keys [plan-id action-id]} :route-params :as request}
//   plan-key-ring]): checks the plan token, validates the body for the action (run_task run_command run_script
// upload_file wait_until_available apply_prep apply; else unknown-action), starts the action's async run as the plan's
// owner; 202 {:job {:id <url> :name "<job id>"}}
public final class plan_execution$plan_action_apis extends AFunction {
    static final String NS = "galvotor.orchestrator.api.v2.plan-execution", PA = "galvotor.orchestrator.bolt.plan-actions";
    static final Var getKeyRing = RT.var(NS, "get-key-ring");
    static final Var tokenCheck = RT.var(NS, "token-check");
    static final Var formatBody = RT.var(NS, "format-request-body");
    static final Var filterBody = RT.var(NS, "filter-permitted-nodes-from-body");
    static final Var tryParseBody = RT.var("galvotor.orchestrator.api.utils", "try-parse-body");
    static final Var actionUrl = RT.var("galvotor.orchestrator.api.utils", "plan-action-url");
    static final Var getPlanJob = RT.var("galvotor.orchestrator.plan-job", "get-plan-job");
    static final Var notPermitted = RT.var("galvotor.orchestrator.errors", "internal-plan-request-not-permitted");
    static final Var unknownAction = RT.var("galvotor.orchestrator.errors", "unknown-action");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    // action -> [validator, async run fn, whether it takes the encryption key]
    static final Object actions = RT.map(
            "run_task", RT.vector(RT.var(NS, "validate-plan-action-task-params"), RT.var(PA, "run-task-async"), true),
            "run_command", RT.vector(RT.var(NS, "validate-plan-action-command-params"), RT.var(PA, "run-command-async"), false),
            "run_script", RT.vector(RT.var(NS, "validate-plan-action-script-params"), RT.var(PA, "run-script-async"), false),
            "upload_file", RT.vector(RT.var(NS, "validate-plan-action-upload-file-params"), RT.var(PA, "run-file-upload-async"), false),
            "wait_until_available", RT.vector(RT.var(NS, "validate-plan-action-wait-until-available-params"),
                    RT.var(PA, "run-wait-until-available-async"), false),
            "apply_prep", RT.vector(RT.var(NS, "validate-plan-action-apply-prep-params"), RT.var(PA, "apply-prep-async"), true),
            "apply", RT.vector(RT.var(NS, "validate-plan-action-apply-params"), RT.var(PA, "apply-puppet-code-async"), true));
    static final Keyword routeParams = RT.keyword(null, "route-params");
    static final Keyword planTokenKey = RT.keyword(null, "plan-token");
    static final Keyword owner = RT.keyword(null, "owner");
    static final Keyword encryptionKey = RT.keyword(null, "encryption-key");
    static final Keyword database = RT.keyword(null, "database");

    public Object invoke(Object config, Object request, Object planKeyRing) {
        Object rp = RT.get(request, routeParams);
        Object planId = RT.get(rp, RT.keyword(null, "plan-id")), actionId = RT.get(rp, RT.keyword(null, "action-id"));
        // The lookup runs before the token check, so an unknown or finished plan fails with
        // plan-id-not-active rather than not-permitted.
        Object entry = ((IFn) getKeyRing.getRawRoot()).invoke(planId, planKeyRing);
        // The token comes from the request's :plan-token key, not from the body; a missing token
        // makes token-check return false.
        Object token = RT.get(request, planTokenKey);
        if (!RT.booleanCast(((IFn) tokenCheck.getRawRoot()).invoke(entry, token)))
            throw (RuntimeException) ((IFn) notPermitted.getRawRoot()).invoke(planId);
        // The lookup is by the action id string from the path, e.g. "run_task" yields its
        // three-element vector, while any id not in the table throws unknown-action.
        Object action = RT.get(actions, actionId);
        if (action == null) throw (RuntimeException) ((IFn) unknownAction.getRawRoot()).invoke(actionId);
        // The validator's return value, not the raw parsed body, is what gets formatted and sent
        // to the runner.
        Object body = ((IFn) ((Var) RT.nth(action, 0)).getRawRoot()).invoke(((IFn) tryParseBody.getRawRoot()).invoke(request));
        // The route gives the plan id as text; it is parsed to a Long, e.g. "42" becomes 42, and
        // non-numeric text throws NumberFormatException.
        Long pid = Long.valueOf(planId.toString());
        // The action runs as the owner stored on the key ring when the plan was handed out, not as
        // whoever made this request.
        Object user = RT.get(entry, owner), db = RT.get(config, database);
        Object planName = RT.get(((IFn) getPlanJob.getRawRoot()).invoke(db, pid), RT.keyword(null, "plan_name"));
        // Formatting comes first so that filtering sees :targets as plain names, e.g. ["a" {:name
        // "b"}] becomes ["a" "b"] before unpermitted names are removed.
        Object options = ((IFn) filterBody.getRawRoot()).invoke(((IFn) formatBody.getRawRoot()).invoke(body, pid),
                db, user, planName, pid);
        IFn run = (IFn) ((Var) RT.nth(action, 1)).getRawRoot();
        // The third element chooses the arity: run_task, apply_prep and apply also receive the
        // encryption key stored in the key-ring entry.
        Object jobId = RT.booleanCast(RT.nth(action, 2))
                ? run.invoke(config, pid, user, options, RT.get(entry, encryptionKey))
                : run.invoke(config, pid, user, options);
        // The job id becomes both the URL, built from the raw plan id and the request, and the
        // string name; 202 is passed to json-response as the status.
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "job"), RT.mapUniqueKeys(
                RT.keyword(null, "id"), ((IFn) actionUrl.getRawRoot()).invoke(jobId, planId, request),
                RT.keyword(null, "name"), String.valueOf(jobId))), 202L);
    }
}
