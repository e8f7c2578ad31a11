/*
 * Builds the "/transports" route with one GET handler. The handler is a closure over the transport
 * store and forwards each request to list-transports, which it looks up from its Var at call time.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn app [transport-store]): ["/transports" {:get (fn [request] (list-transports transport-store request))}]
public final class transports$app extends AFunction {
    static final Var listTransports = RT.var("galvotor.orchestrator.api.transports", "list-transports");

    public Object invoke(Object transportStore) {
        return RT.vector("/transports", RT.mapUniqueKeys(RT.keyword(null, "get"), new AFunction() {
            public Object invoke(Object request) {
                return ((IFn) listTransports.getRawRoot()).invoke(transportStore, request);
            }
        }));
    }
}
