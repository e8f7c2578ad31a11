/*
 * Removes a plan's key-ring entry by dissociating the string form of its id from the atom, so
 * every later token check for that plan fails in get-key-ring with plan-id-not-active.
 */
package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn remove-key-ring [plan-id key-ring]) (swap! key-ring dissoc (str plan-id))
public final class plan_execution$remove_key_ring extends AFunction {
    static final Var dissoc = RT.var("clojure.core", "dissoc");

    public Object invoke(Object planId, Object keyRing) {
        return ((Atom) keyRing).swap((IFn) dissoc.getRawRoot(), String.valueOf(planId));
    }
}
