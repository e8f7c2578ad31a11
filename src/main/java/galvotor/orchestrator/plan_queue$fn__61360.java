/*
 * Binds the PlanQueue var to an empty map only when it has no root yet, so loading again keeps
 * what the var already holds.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce PlanQueue {}) of (defprotocol PlanQueue)
public final class plan_queue$fn__61360 extends AFunction {
    static final Var planQueue = RT.var("galvotor.orchestrator.plan-queue", "PlanQueue");

    public Object invoke() {
        if (!planQueue.hasRoot()) {
            planQueue.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
