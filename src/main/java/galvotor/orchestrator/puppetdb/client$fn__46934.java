/*
 * Gives the PuppetDBClient var an empty map as its root only when it has none. Running this again
 * therefore keeps whatever protocol value is already stored.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce PuppetDBClient {}) of (defprotocol PuppetDBClient)
public final class client$fn__46934 extends AFunction {
    static final Var protocolVar = RT.var("galvotor.orchestrator.puppetdb.client", "PuppetDBClient");

    public Object invoke() {
        if (!protocolVar.hasRoot()) {
            protocolVar.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
