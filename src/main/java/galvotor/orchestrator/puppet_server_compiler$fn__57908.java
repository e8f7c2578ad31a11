/*
 * Gives the protocol var an empty map as its root value, but only when it has no root yet, so
 * loading the namespace again keeps the protocol state it already holds.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce PuppetCodeCompiler {}) of (defprotocol PuppetCodeCompiler)
public final class puppet_server_compiler$fn__57908 extends AFunction {
    static final Var protocolVar = RT.var("galvotor.orchestrator.puppet-server-compiler", "PuppetCodeCompiler");

    public Object invoke() {
        if (!protocolVar.hasRoot()) {
            protocolVar.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
