/*
 * Accepts a plan's final result. The key-ring entry is looked up and the token checked, the body
 * is validated, and finish-plan-job is called with the numeric plan job id, the body's status and
 * result, and the owner stored in the entry. The entry is removed only after that call returns,
 * and the finished plan job is sent back as JSON.
 */
package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn result-submission [{:keys [database callback-dispatcher]} {{:keys [plan-id]} :route-params :as request}
//   plan-key-ring]): checks the plan token, finishes the plan job with the body's status and result (as the plan's
// owner), drops the plan off the key ring; the finished plan job as JSON
public final class plan_execution$result_submission extends AFunction {
    static final String NS = "galvotor.orchestrator.api.v2.plan-execution";
    static final Var getKeyRing = RT.var(NS, "get-key-ring");
    static final Var tokenCheck = RT.var(NS, "token-check");
    static final Var removeKeyRing = RT.var(NS, "remove-key-ring");
    static final Var validateResult = RT.var(NS, "validate-result");
    static final Var tryParseBody = RT.var("galvotor.orchestrator.api.utils", "try-parse-body");
    static final Var finishPlanJob = RT.var("galvotor.orchestrator.plan-job", "finish-plan-job");
    static final Var notPermitted = RT.var("galvotor.orchestrator.errors", "internal-plan-request-not-permitted");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword routeParams = RT.keyword(null, "route-params");
    static final Keyword planIdKey = RT.keyword(null, "plan-id");
    static final Keyword planTokenKey = RT.keyword(null, "plan-token");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword result = RT.keyword(null, "result");

    public Object invoke(Object config, Object request, Object planKeyRing) {
        Object planId = RT.get(RT.get(request, routeParams), planIdKey);
        // A plan already removed from the key ring fails here, so a second result submission for
        // the same plan is rejected.
        Object entry = ((IFn) getKeyRing.getRawRoot()).invoke(planId, planKeyRing);
        Object token = RT.get(request, planTokenKey);
        if (!RT.booleanCast(((IFn) tokenCheck.getRawRoot()).invoke(entry, token)))
            throw (RuntimeException) ((IFn) notPermitted.getRawRoot()).invoke(planId);
        // Only :status and :result are taken from the validated body; any other keys are not
        // passed on.
        Object body = ((IFn) validateResult.getRawRoot()).invoke(((IFn) tryParseBody.getRawRoot()).invoke(request));
        // If finishing throws, the removal below is never reached, so the entry and its token stay
        // valid for another submission.
        Object finished = ((IFn) finishPlanJob.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database")),
                RT.get(config, RT.keyword(null, "callback-dispatcher")),
                RT.mapUniqueKeys(RT.keyword(null, "plan_job"), Long.valueOf(planId.toString()),
                        status, RT.get(body, status), result, RT.get(body, result)),
                RT.get(entry, RT.keyword(null, "owner")));
        ((IFn) removeKeyRing.getRawRoot()).invoke(planId, planKeyRing);
        // The JSON reply is whatever finish-plan-job returned.
        return ((IFn) jsonResponse.getRawRoot()).invoke(finished);
    }
}
