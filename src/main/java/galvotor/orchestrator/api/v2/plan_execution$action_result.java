/*
 * Serves the node results of one plan action to a caller holding the plan's token. It finds the
 * plan's key ring entry, checks the token, parses the action id as a job id, reads the job's
 * current state from the database, and returns the action's node results as JSON once that state
 * is final.
 */
package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn action-result [db {{:keys [plan-id action-id]} :route-params :as request} plan-key-ring]): checks the plan
// token; action-id = the action's job id: unknown-job when there is none, not-finished while it is not in a final
// state (failed/stopped/finished), else 200 {:items [{:target :action :object :value} ...]}
public final class plan_execution$action_result extends AFunction {
    /**
     * The namespace holding the key ring and token helpers looked up below.
     */
    static final String NS = "galvotor.orchestrator.api.v2.plan-execution";
    static final Var getKeyRing = RT.var(NS, "get-key-ring");
    static final Var tokenCheck = RT.var(NS, "token-check");
    static final Var currentState = RT.var("galvotor.orchestrator.job", "current-job-state");
    static final Var nodeResults = RT.var("galvotor.orchestrator.job", "all-node-results-for-action");
    static final Var notPermitted = RT.var("galvotor.orchestrator.errors", "internal-plan-request-not-permitted");
    static final Var unknownJob = RT.var("galvotor.orchestrator.errors", "unknown-job");
    static final Var notFinished = RT.var("galvotor.orchestrator.errors", "not-finished");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword routeParams = RT.keyword(null, "route-params");
    static final Keyword planTokenKey = RT.keyword(null, "plan-token");
    /**
     * Used as a membership test: RT.get returns the state when the set holds it, and nil
     * otherwise.
     */
    static final Object finalStates = RT.set("failed", "stopped", "finished");

    public Object invoke(Object db, Object request, Object planKeyRing) {
        Object rp = RT.get(request, routeParams);
        Object planId = RT.get(rp, RT.keyword(null, "plan-id")), actionId = RT.get(rp, RT.keyword(null, "action-id"));
        Object entry = ((IFn) getKeyRing.getRawRoot()).invoke(planId, planKeyRing);
        Object token = RT.get(request, planTokenKey);
        // The token is checked before the action id is examined, so a caller without a valid token
        // gets the not-permitted error whatever id it asks for.
        if (!RT.booleanCast(((IFn) tokenCheck.getRawRoot()).invoke(entry, token)))
            throw (RuntimeException) ((IFn) notPermitted.getRawRoot()).invoke(planId);
        // The id must be all digits: "12" passes, while "12a", "-3" or an empty id is reported as
        // an unknown job.
        if (!actionId.toString().matches("\\d+")) throw (RuntimeException) ((IFn) unknownJob.getRawRoot()).invoke(actionId);
        Long jobId = Long.valueOf(actionId.toString());
        Object state = ((IFn) currentState.getRawRoot()).invoke(db, jobId);
        // A missing state means no job has that id.
        if (state == null) throw (RuntimeException) ((IFn) unknownJob.getRawRoot()).invoke(actionId);
        // A job still in a state such as running gets not-finished, so partial results are never
        // returned.
        if (RT.get(finalStates, state) == null) throw (RuntimeException) ((IFn) notFinished.getRawRoot()).invoke(actionId);
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "items"),
                ((IFn) nodeResults.getRawRoot()).invoke(db, jobId)));
    }
}
