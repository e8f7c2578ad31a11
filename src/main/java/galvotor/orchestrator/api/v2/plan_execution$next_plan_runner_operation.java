package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.security.SecureRandom;
import java.util.Base64;

// (defn next-plan-runner-operation [plan-queue stop-plan-channel database callback-dispatcher request encryption-key
//   plan-key-ring secure-random-instance orch-reset]): blocks on the plan queue (and stop-plan-channel).
// A plan id off the queue: the plan job (sensitive params merged) is set running (pub_key of the body), gets a fresh
// token on the key ring; 200 {:operation "run_plan" :plan_id :token :plan_name :parameters :environment :project_id
// :ref :timeout :description}. A plan id off stop-plan-channel: dropped off the key ring; {:operation "stop_plan"
// :plan_id}, the plan job marked stopped. Nothing queued in time, or the queue closed: no-queued-operations.
public final class plan_execution$next_plan_runner_operation extends AFunction {
    static final String NS = "galvotor.orchestrator.api.v2.plan-execution";
    static final Var validateParams = RT.var(NS, "validate-operation-params");
    static final Var addKeyRing = RT.var(NS, "add-key-ring");
    static final Var removeKeyRing = RT.var(NS, "remove-key-ring");
    static final Var tryParseBody = RT.var("galvotor.orchestrator.api.utils", "try-parse-body");
    static final Var dequeue = RT.var("galvotor.orchestrator.plan-queue", "dequeue");
    static final Var takeBlocking = RT.var("clojure.core.async", "<!!");
    static final Var dequeuedPlan = RT.var("galvotor.orchestrator.plan", "get-dequeued-plan");
    static final Var setRunning = RT.var("galvotor.orchestrator.plan-job", "set-status-running");
    static final Var markStopped = RT.var("galvotor.orchestrator.plan-job", "mark-plan-stopped");
    static final Var noQueuedOperations = RT.var("galvotor.orchestrator.errors", "no-queued-operations");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Keyword operation = RT.keyword(null, "operation");
    static final Keyword planIdKey = RT.keyword(null, "plan_id");
    static final Object planKeys = RT.vector(RT.keyword(null, "plan_name"), RT.keyword(null, "parameters"),
            RT.keyword(null, "environment"), RT.keyword(null, "project_id"), RT.keyword(null, "ref"),
            RT.keyword(null, "timeout"), RT.keyword(null, "description"));

    public Object invoke(Object planQueue, Object stopPlanChannel, Object database, Object callbackDispatcher,
                         Object request, Object encryptionKey, Object planKeyRing, Object secureRandom, Object orchReset) {
        Object body = ((IFn) validateParams.getRawRoot()).invoke(((IFn) tryParseBody.getRawRoot()).invoke(request));
        Object got = ((IFn) takeBlocking.getRawRoot()).invoke(
                ((IFn) dequeue.getRawRoot()).invoke(planQueue, RT.vector(stopPlanChannel)));
        Object planId = RT.nth(got, 0, null);
        if (planId == null || Util.equiv(planId, -1L))
            throw (RuntimeException) ((IFn) noQueuedOperations.getRawRoot()).invoke();
        IFn json = (IFn) jsonResponse.getRawRoot();
        if (stopPlanChannel != null && RT.nth(got, 1) == stopPlanChannel) {
            ((IFn) removeKeyRing.getRawRoot()).invoke(planId, planKeyRing);
            ((IFn) markStopped.getRawRoot()).invoke(database, callbackDispatcher, planId);
            return json.invoke(RT.mapUniqueKeys(operation, "stop_plan", planIdKey, String.valueOf(planId)));
        }
        Object plan = ((IFn) dequeuedPlan.getRawRoot()).invoke(database, encryptionKey, planId);
        byte[] bytes = new byte[32];
        ((SecureRandom) secureRandom).nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        ((IFn) setRunning.getRawRoot()).invoke(database, planId, RT.get(body, RT.keyword(null, "pub_key")));
        ((IFn) addKeyRing.getRawRoot()).invoke(planId, planKeyRing, encryptionKey, token,
                RT.get(plan, RT.keyword(null, "owner")));
        return json.invoke(RT.assoc(RT.assoc(RT.assoc(((IFn) selectKeys.getRawRoot()).invoke(plan, planKeys),
                operation, "run_plan"), planIdKey, String.valueOf(planId)), RT.keyword(null, "token"), token));
    }
}
