/*
 * Sets up the ssh namespace: refers clojure.core, then requires the bolt client and transport
 * namespaces while the compiler's loader var is bound to this class's class loader.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.transports.ssh
//   (:require [galvotor.orchestrator.bolt.client] [galvotor.orchestrator.transport]))
public final class ssh$loading__6814__auto____64028 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol boltClient = Symbol.intern(null, "galvotor.orchestrator.bolt.client");
    static final Symbol transport = Symbol.intern(null, "galvotor.orchestrator.transport");

    public Object invoke() {
        // Binding Compiler.LOADER makes both required namespaces load through the class loader
        // that loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // Both namespaces must be loaded before any ssh function runs, since those functions
            // read the roots of vars defined there.
            return ((IFn) require.getRawRoot()).invoke(boltClient, transport);
        } finally {
            // In finally so the binding is popped even when require throws.
            Var.popThreadBindings();
        }
    }
}
