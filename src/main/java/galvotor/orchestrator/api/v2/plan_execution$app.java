package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn app [{:keys [plan-key-ring] :as context} encryption-key secure-random-instance orch-reset]): the plan runner
// routes below /orchestrator/v2: ["" {"/plan_runner/next_operation" {:post next-plan-runner-operation}
//   ["/plans/" :plan-id "/actions/" :action-id] {:post plan-action-apis :get action-result}
//   ["/plans/" :plan-id "/result"] {:post result-submission} ["/plans/" :plan-id "/events/" :event-type] {:post store-event}}]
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

    public Object invoke(Object context, Object encryptionKey, Object secureRandom, Object orchReset) {
        Object keyRing = RT.get(context, RT.keyword(null, "plan-key-ring"));
        Object db = RT.get(context, RT.keyword(null, "database"));
        Object cbd = RT.get(context, RT.keyword(null, "callback-dispatcher"));
        return RT.vector("", RT.mapUniqueKeys(
                "/plan_runner/next_operation", RT.mapUniqueKeys(post, new AFunction() {
                    public Object invoke(Object request) {
                        return ((IFn) nextOperation.getRawRoot()).invoke(RT.get(context, RT.keyword(null, "plan-queue")),
                                RT.get(context, RT.keyword(null, "stop-plan-channel")), db, cbd, request, encryptionKey,
                                keyRing, secureRandom, orchReset);
                    }
                }),
                RT.vector("/plans/", planId, "/actions/", RT.keyword(null, "action-id")), RT.mapUniqueKeys(
                        post, new AFunction() {
                            public Object invoke(Object request) {
                                return ((IFn) planActionApis.getRawRoot()).invoke(context, request, keyRing);
                            }
                        },
                        get, new AFunction() {
                            public Object invoke(Object request) {
                                return ((IFn) actionResult.getRawRoot()).invoke(db, request, keyRing);
                            }
                        }),
                RT.vector("/plans/", planId, "/result"), RT.mapUniqueKeys(post, new AFunction() {
                    public Object invoke(Object request) {
                        return ((IFn) resultSubmission.getRawRoot()).invoke(context, request, keyRing);
                    }
                }),
                RT.vector("/plans/", planId, "/events/", RT.keyword(null, "event-type")), RT.mapUniqueKeys(post,
                        new AFunction() {
                            public Object invoke(Object request) {
                                return ((IFn) storeEvent.getRawRoot()).invoke(db, cbd, request, keyRing);
                            }
                        })));
    }
}
