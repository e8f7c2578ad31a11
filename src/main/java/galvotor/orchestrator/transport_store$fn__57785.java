/*
 * Gives the TransportStore protocol var an empty map as its initial root, in defonce style.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce TransportStore {}) of (defprotocol TransportStore)
public final class transport_store$fn__57785 extends AFunction {
    static final Var protocolVar = RT.var("galvotor.orchestrator.transport-store", "TransportStore");

    public Object invoke() {
        // Only an unbound var is touched, so a reload keeps whatever protocol map is already
        // stored.
        if (!protocolVar.hasRoot()) {
            protocolVar.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
