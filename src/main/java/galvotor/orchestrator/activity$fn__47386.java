/*
 * Gives the ActivityReporter var an empty map as its root only when the var has no root yet.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce ActivityReporter {}) of (defprotocol ActivityReporter)
public final class activity$fn__47386 extends AFunction {
    static final Var activityReporter = RT.var("galvotor.orchestrator.activity", "ActivityReporter");

    public Object invoke() {
        // This guard means a reload keeps whatever value the var already holds.
        if (!activityReporter.hasRoot()) {
            activityReporter.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
