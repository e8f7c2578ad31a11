/*
 * Gives the StatusCheck var an empty map as its root only when it has none yet. Reloading the
 * namespace therefore keeps the protocol's existing definition and its registered implementations.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce StatusCheck {}) of (defprotocol StatusCheck)
public final class status$fn__62008 extends AFunction {
    static final Var statusCheck = RT.var("galvotor.orchestrator.status", "StatusCheck");

    public Object invoke() {
        if (!statusCheck.hasRoot()) {
            statusCheck.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
