/*
 * Gives the ClassifierClient var an empty map only when it has no root yet, so running this again
 * keeps the protocol map that is already bound.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce ClassifierClient {}) of (defprotocol ClassifierClient)
public final class classifier$fn__47281 extends AFunction {
    static final Var protocolVar = RT.var("galvotor.orchestrator.classifier", "ClassifierClient");

    public Object invoke() {
        if (!protocolVar.hasRoot()) {
            protocolVar.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
