/*
 * Gives the OrchestratorDispatch var an empty map as its root only when it has no root yet, so
 * running this again keeps whatever the var already holds.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce OrchestratorDispatch {}) of (defprotocol OrchestratorDispatch)
public final class protocol$fn__48758 extends AFunction {
    static final Var protocol = RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "OrchestratorDispatch");

    public Object invoke() {
        if (!protocol.hasRoot()) {
            protocol.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
