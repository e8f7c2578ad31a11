/*
 * Gives the PlanSubmission var an empty map as its root only when it has no root yet.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce PlanSubmission {}) of (defprotocol PlanSubmission)
public final class plan_submission$fn__55260 extends AFunction {
    static final Var protocolVar = RT.var("galvotor.orchestrator.bolt.plan-submission", "PlanSubmission");

    public Object invoke() {
        // A reload of the namespace keeps whatever value the var already holds.
        if (!protocolVar.hasRoot()) protocolVar.bindRoot(PersistentArrayMap.EMPTY);
        return null;
    }
}
