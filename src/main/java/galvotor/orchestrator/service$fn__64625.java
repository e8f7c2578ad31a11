/*
 * Gives the OrchestratorService var an empty map only the first time; later runs keep its existing
 * root.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce OrchestratorService {}) of (defprotocol OrchestratorService)
public final class service$fn__64625 extends AFunction {
    static final Var orchestratorService = RT.var("galvotor.orchestrator.service", "OrchestratorService");

    public Object invoke() {
        // Skipping an already bound var keeps whatever the protocol map holds when the namespace
        // is loaded again.
        if (!orchestratorService.hasRoot()) {
            orchestratorService.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
