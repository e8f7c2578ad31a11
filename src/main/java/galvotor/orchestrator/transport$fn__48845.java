/*
 * Gives the OrchestratorTransport Var an empty map as its root only when it has none, with defonce
 * semantics.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce OrchestratorTransport {}) of (defprotocol OrchestratorTransport)
public final class transport$fn__48845 extends AFunction {
    static final Var protocolVar = RT.var("galvotor.orchestrator.transport", "OrchestratorTransport");

    public Object invoke() {
        // The hasRoot check keeps an existing protocol map, and the extensions it holds, when this
        // runs again.
        if (!protocolVar.hasRoot()) {
            protocolVar.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
