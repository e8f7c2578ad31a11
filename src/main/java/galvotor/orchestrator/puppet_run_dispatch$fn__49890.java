/*
 * Gives the PuppetRunDispatch var an empty map as its root only when it has none yet, so a reload
 * keeps the value already bound.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce PuppetRunDispatch {}) of (defprotocol PuppetRunDispatch)
public final class puppet_run_dispatch$fn__49890 extends AFunction {
    static final Var protocolVar = RT.var("galvotor.orchestrator.puppet-run-dispatch", "PuppetRunDispatch");

    public Object invoke() {
        if (!protocolVar.hasRoot()) {
            protocolVar.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
