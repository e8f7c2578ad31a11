/*
 * Fetches inventory connections by id through resolve-connections-by-id inside
 * operation-with-retry. The retry window and pause come from the convert-target timing vars.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn resolve-connections-with-retry [connections inventory-service-client]): the connections with those ids
// (sensitive parameters included), the inventory request retried for convert-target-retry-time-ms
public final class scheduled$resolve_connections_with_retry extends AFunction {
    static final Var retry = RT.var("galvotor.orchestrator.scheduled", "operation-with-retry");
    static final Var resolve = RT.var("galvotor.orchestrator.inventory.client", "resolve-connections-by-id");
    static final Var retryMs = RT.var("galvotor.orchestrator.scheduled", "convert-target-retry-time-ms");
    static final Var sleepMs = RT.var("galvotor.orchestrator.scheduled", "convert-target-sleep-time-ms");

    public Object invoke(Object connections, Object inventoryServiceClient) {
        // The closure captures the ids and the client, so each retry resends the identical
        // request.
        return ((IFn) retry.getRawRoot()).invoke(new AFunction() {
            public Object invoke() {
                return ((IFn) resolve.getRawRoot()).invoke(inventoryServiceClient, connections);
            }
        }, retryMs.getRawRoot(), sleepMs.getRawRoot());
    }
}
