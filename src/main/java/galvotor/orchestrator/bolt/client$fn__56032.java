/*
 * Gives the BoltClient var an empty map as its root only when it has none yet, so running this
 * again keeps the protocol value already bound.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce BoltClient {}) of (defprotocol BoltClient)
public final class client$fn__56032 extends AFunction {
    static final Var protocolVar = RT.var("galvotor.orchestrator.bolt.client", "BoltClient");

    public Object invoke() {
        // hasRoot is false only for an unbound var, so an existing root is never replaced here.
        if (!protocolVar.hasRoot()) {
            protocolVar.bindRoot(PersistentArrayMap.EMPTY);
        }
        // The result is always nil.
        return null;
    }
}
