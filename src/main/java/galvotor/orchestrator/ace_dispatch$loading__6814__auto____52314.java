/*
 * Loads the namespace's dependencies. It refers clojure.core, then requires the ACE client,
 * inventory client and puppet-run-dispatch namespaces in that order.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.ace-dispatch
//   (:require [galvotor.orchestrator.ace.client] [galvotor.orchestrator.inventory.client]
//             [galvotor.orchestrator.puppet-run-dispatch]))
public final class ace_dispatch$loading__6814__auto____52314 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol aceClient = Symbol.intern(null, "galvotor.orchestrator.ace.client");
    static final Symbol inventoryClient = Symbol.intern(null, "galvotor.orchestrator.inventory.client");
    static final Symbol puppetRunDispatch = Symbol.intern(null, "galvotor.orchestrator.puppet-run-dispatch");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader so the required namespaces load through it.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(aceClient, inventoryClient, puppetRunDispatch);
        } finally {
            // Runs in finally, so the binding is popped even when a require throws.
            Var.popThreadBindings();
        }
    }
}
