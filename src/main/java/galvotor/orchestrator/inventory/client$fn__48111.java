/*
 * Gives the IncrementalInventoryClient var an empty map as its root only when it has none, so
 * reloading keeps whatever is already bound there.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce IncrementalInventoryClient {}) of (defprotocol IncrementalInventoryClient)
public final class client$fn__48111 extends AFunction {
    static final Var protocolVar = RT.var("galvotor.orchestrator.inventory.client", "IncrementalInventoryClient");

    public Object invoke() {
        if (!protocolVar.hasRoot()) {
            protocolVar.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
