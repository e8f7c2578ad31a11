/*
 * Loads keep-alive's dependencies: with the class loader bound, clojure.core is referred, then the
 * database and pdb namespaces are required, which supply the certname, metadata and PuppetDB
 * functions its job calls.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.inventory.keep-alive (:require [galvotor.inventory.database] [galvotor.inventory.pdb]))
public final class keep_alive$loading__6814__auto____65781 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol database = Symbol.intern(null, "galvotor.inventory.database");
    static final Symbol pdb = Symbol.intern(null, "galvotor.inventory.pdb");

    public Object invoke() {
        // Compiler.LOADER is bound thread-locally for the requires and popped in finally, whether
        // they succeed or throw.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(database, pdb);
        } finally {
            Var.popThreadBindings();
        }
    }
}
