/*
 * Gives the CallbackDispatch var an empty map as its root, only when it has none yet.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce CallbackDispatch {}) of (defprotocol CallbackDispatch)
public final class callbacks$fn__40028 extends AFunction {
    static final Var callbackDispatch = RT.var("galvotor.orchestrator.callbacks", "CallbackDispatch");

    public Object invoke() {
        // A reload therefore keeps whatever the protocol var already holds.
        if (!callbackDispatch.hasRoot()) {
            callbackDispatch.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
