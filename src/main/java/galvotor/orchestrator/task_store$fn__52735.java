/*
 * Gives the TaskStore var an empty map as its root only if it has no root yet, so running this
 * again keeps any existing protocol value.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce TaskStore {}) of (defprotocol TaskStore)
public final class task_store$fn__52735 extends AFunction {
    static final Var protocolVar = RT.var("galvotor.orchestrator.task-store", "TaskStore");

    public Object invoke() {
        if (!protocolVar.hasRoot()) {
            protocolVar.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
