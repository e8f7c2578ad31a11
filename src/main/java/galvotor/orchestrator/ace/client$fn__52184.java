/*
 * Gives the AceClient var an empty map as its root the first time it runs. Later runs keep any
 * root already bound.
 */
package galvotor.orchestrator.ace;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce AceClient {}) of (defprotocol AceClient)
public final class client$fn__52184 extends AFunction {
    static final Var protocolVar = RT.var("galvotor.orchestrator.ace.client", "AceClient");

    public Object invoke() {
        // The hasRoot check keeps an existing protocol value from being overwritten on reload.
        if (!protocolVar.hasRoot()) {
            protocolVar.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
