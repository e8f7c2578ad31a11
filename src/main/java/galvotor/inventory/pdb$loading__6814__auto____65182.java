/*
 * Loads the pdb namespace's dependencies: with Compiler.LOADER bound to this class's class loader,
 * it refers clojure.core and then requires cheshire.core and galvotor.http.client.sync, returning
 * require's result.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.inventory.pdb (:require [cheshire.core :as json] [galvotor.http.client.sync :as http]))
public final class pdb$loading__6814__auto____65182 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol cheshire = Symbol.intern(null, "cheshire.core");
    static final Symbol httpSync = Symbol.intern(null, "galvotor.http.client.sync");

    public Object invoke() {
        // Binding LOADER makes the required namespaces load through the same class loader that
        // loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(cheshire, httpSync);
        } finally {
            // Popping in finally keeps the push and the pop paired, so a require that throws
            // leaves no stale thread binding.
            Var.popThreadBindings();
        }
    }
}
