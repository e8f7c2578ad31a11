/*
 * Records an event reported by the plan runner. After the key-ring lookup and token check, the
 * parsed body is inserted as the event's details under the numeric plan job id and the event type
 * from the path. The new event's id is returned as {:event {:id ...}}. The key-ring entry is left
 * in place, so a plan can report any number of events while active.
 */
package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn store-event [database callback-dispatcher {{:keys [plan-id event-type]} :route-params :as request}
//   plan-key-ring]): checks the plan token, stores the body as the details of a plan event of event-type;
// {:event {:id <event id>}} as JSON
public final class plan_execution$store_event extends AFunction {
    static final String NS = "galvotor.orchestrator.api.v2.plan-execution";
    static final Var getKeyRing = RT.var(NS, "get-key-ring");
    static final Var tokenCheck = RT.var(NS, "token-check");
    static final Var tryParseBody = RT.var("galvotor.orchestrator.api.utils", "try-parse-body");
    static final Var insertEvent = RT.var("galvotor.orchestrator.plan-job", "insert-plan-job-event");
    static final Var notPermitted = RT.var("galvotor.orchestrator.errors", "internal-plan-request-not-permitted");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword routeParams = RT.keyword(null, "route-params");
    static final Keyword planTokenKey = RT.keyword(null, "plan-token");

    public Object invoke(Object database, Object callbackDispatcher, Object request, Object planKeyRing) {
        Object rp = RT.get(request, routeParams);
        // The event type is passed on exactly as the path segment gives it, with no checking here.
        Object planId = RT.get(rp, RT.keyword(null, "plan-id")), eventType = RT.get(rp, RT.keyword(null, "event-type"));
        Object entry = ((IFn) getKeyRing.getRawRoot()).invoke(planId, planKeyRing);
        Object token = RT.get(request, planTokenKey);
        if (!RT.booleanCast(((IFn) tokenCheck.getRawRoot()).invoke(entry, token)))
            throw (RuntimeException) ((IFn) notPermitted.getRawRoot()).invoke(planId);
        // The body goes to the insert as parsed, with no validator applied in this handler.
        Object id = ((IFn) insertEvent.getRawRoot()).invoke(database, callbackDispatcher, Long.valueOf(planId.toString()),
                eventType, ((IFn) tryParseBody.getRawRoot()).invoke(request));
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "event"),
                RT.mapUniqueKeys(RT.keyword(null, "id"), id)));
    }
}
