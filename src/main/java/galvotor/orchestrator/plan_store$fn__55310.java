/*
 * Gives the PlanStore var an empty map as its root only when it has none, so loading the namespace
 * again keeps whatever the var already holds.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce PlanStore {}) of (defprotocol PlanStore)
public final class plan_store$fn__55310 extends AFunction {
    static final Var protocolVar = RT.var("galvotor.orchestrator.plan-store", "PlanStore");

    public Object invoke() {
        if (!protocolVar.hasRoot()) {
            protocolVar.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
