/*
 * Builds the plan-runner route table, a vector of a path prefix and a map from path patterns to
 * handler closures keyed by HTTP method. The key ring, database and callback dispatcher are read
 * from the context once, and every closure shares them. Each closure forwards the request to its
 * namesake function, resolved through its Var at call time. The next-operation handler alone does
 * more after forwarding: it parses the reply and, when a plan is handed out and an analytics sink
 * is configured, submits a top-level plan event before returning the response unchanged.
 */
package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn app [{:keys [plan-key-ring] :as context} encryption-key secure-random-instance orch-reset]): the plan runner
// routes below /orchestrator/v2: ["" {"/plan_runner/next_operation" {:post next-plan-runner-operation}
//   ["/plans/" :plan-id "/actions/" :action-id] {:post plan-action-apis :get action-result}
//   ["/plans/" :plan-id "/result"] {:post result-submission} ["/plans/" :plan-id "/events/" :event-type] {:post store-event}}];
// a plan handed to the runner (operation run_plan) starts its plan job: its top-level plan analytics event to :hac-submit!
public final class plan_execution$app extends AFunction {
    static final String NS = "galvotor.orchestrator.api.v2.plan-execution";
    static final Var nextOperation = RT.var(NS, "next-plan-runner-operation");
    static final Var planActionApis = RT.var(NS, "plan-action-apis");
    static final Var actionResult = RT.var(NS, "action-result");
    static final Var resultSubmission = RT.var(NS, "result-submission");
    static final Var storeEvent = RT.var(NS, "store-event");
    static final Keyword post = RT.keyword(null, "post");
    static final Keyword get = RT.keyword(null, "get");
    static final Keyword planId = RT.keyword(null, "plan-id");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var getPlanJob = RT.var("galvotor.orchestrator.plan-job", "get-plan-job");
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var checkAndLog = RT.var("galvotor.orchestrator.schema.analytics", "check-and-log");
    static final Var topLevelPlanEvent = RT.var("galvotor.orchestrator.schema.analytics", "top-level-plan-analytics-event");

    public Object invoke(Object context, Object encryptionKey, Object secureRandom, Object orchReset) {
        // This one atom is handed to every handler, so the entry that next-operation adds for a
        // plan is the one the action, result and event handlers check tokens against.
        Object keyRing = RT.get(context, RT.keyword(null, "plan-key-ring"));
        Object db = RT.get(context, RT.keyword(null, "database"));
        Object cbd = RT.get(context, RT.keyword(null, "callback-dispatcher"));
        // Fixed paths are plain strings; parameterized paths are vectors in which the keyword
        // segments name the values the handlers read back from :route-params.
        return RT.vector("", RT.mapUniqueKeys(
                "/plan_runner/next_operation", RT.mapUniqueKeys(post, new AFunction() {
                    public Object invoke(Object request) {
                        Object response = ((IFn) nextOperation.getRawRoot()).invoke(RT.get(context, RT.keyword(null, "plan-queue")),
                                RT.get(context, RT.keyword(null, "stop-plan-channel")), db, cbd, request, encryptionKey,
                                keyRing, secureRandom, orchReset);
                        // Passing true to cheshire's parse-string turns JSON keys into keywords,
                        // so the lookups below can use :operation and :plan_id.
                        Object op = ((IFn) parseString.getRawRoot()).invoke(RT.get(response, RT.keyword(null, "body")), true);
                        // When the context has no :hac-submit! function, submit is null and the
                        // whole analytics step is skipped.
                        IFn submit = (IFn) RT.get(context, RT.keyword(null, "hac-submit!"));
                        if (submit != null && "run_plan".equals(RT.get(op, RT.keyword(null, "operation")))) {
                            // next-operation writes the plan id into the reply as a string, so it
                            // is parsed back to a Long for the database lookup, e.g. "42" becomes
                            // 42L.
                            Object id = Long.valueOf((String) RT.get(op, RT.keyword(null, "plan_id")));
                            Object owner = RT.get(((IFn) getPlanJob.getRawRoot()).invoke(db, id), RT.keyword(null, "owner"));
                            // The admin flag is true only when RBAC permits the owner the wildcard
                            // "*" for object_type, action and instance; check-and-log gets the
                            // event name, the event map and the top-level-plan-analytics-event
                            // value, and its return value is what gets submitted.
                            submit.invoke(((IFn) checkAndLog.getRawRoot()).invoke("top-level-plan-analytics-event", RT.mapUniqueKeys(
                                    RT.keyword(null, "event"), "orchestrator.plan.top_level_plan", RT.keyword(null, "metadata"),
                                    RT.mapUniqueKeys(RT.keyword(null, "plan-id"), id, RT.keyword(null, "admin"), RT.booleanCast(
                                            ((IFn) isPermitted.getRawRoot()).invoke(RT.get(context, RT.keyword(null, "rbac-tk-service")), owner,
                                                    RT.mapUniqueKeys(RT.keyword(null, "object_type"), "*", RT.keyword(null, "action"), "*",
                                                            RT.keyword(null, "instance"), "*"))),
                                            RT.keyword(null, "user-id"), RT.get(owner, RT.keyword(null, "id")),
                                            RT.keyword(null, "user-agent"), RT.get(owner, RT.keyword(null, "user-agent")))),
                                    topLevelPlanEvent.getRawRoot()));
                        }
                        // The response goes back exactly as next-operation built it; an exception
                        // thrown while building the event propagates instead.
                        return response;
                    }
                }),
                RT.vector("/plans/", planId, "/actions/", RT.keyword(null, "action-id")), RT.mapUniqueKeys(
                        post, new AFunction() {
                            public Object invoke(Object request) {
                                // The whole context goes in as config, because plan-action-apis
                                // reads :database from it and passes it on to the action runners.
                                return ((IFn) planActionApis.getRawRoot()).invoke(context, request, keyRing);
                            }
                        },
                        get, new AFunction() {
                            public Object invoke(Object request) {
                                // Fetching an action's result needs only the database and the key
                                // ring.
                                return ((IFn) actionResult.getRawRoot()).invoke(db, request, keyRing);
                            }
                        }),
                RT.vector("/plans/", planId, "/result"), RT.mapUniqueKeys(post, new AFunction() {
                    public Object invoke(Object request) {
                        // Result submission gets the whole context, from which it reads :database
                        // and :callback-dispatcher.
                        return ((IFn) resultSubmission.getRawRoot()).invoke(context, request, keyRing);
                    }
                }),
                RT.vector("/plans/", planId, "/events/", RT.keyword(null, "event-type")), RT.mapUniqueKeys(post,
                        new AFunction() {
                            public Object invoke(Object request) {
                                // Storing an event needs the database and callback dispatcher,
                                // which are passed directly rather than as the context.
                                return ((IFn) storeEvent.getRawRoot()).invoke(db, cbd, request, keyRing);
                            }
                        })));
    }
}
