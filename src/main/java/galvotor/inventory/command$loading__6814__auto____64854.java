/*
 * Prepares the command namespace's environment. With the compiler's loader bound to this class's
 * class loader, it refers clojure.core and requires the jdbc, activity, database, pdb, schema,
 * utils and rbac namespaces. This gives the Vars that the command functions look up by name bound
 * roots.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.inventory.command (:require [clojure.java.jdbc] [galvotor.inventory.activity] [galvotor.inventory.database]
//   [galvotor.inventory.pdb] [galvotor.inventory.schema] [galvotor.inventory.utils] [galvotor.orchestrator.rbac]))
public final class command$loading__6814__auto____64854 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol jdbc = Symbol.intern(null, "clojure.java.jdbc");
    static final Symbol activity = Symbol.intern(null, "galvotor.inventory.activity");
    static final Symbol database = Symbol.intern(null, "galvotor.inventory.database");
    static final Symbol pdb = Symbol.intern(null, "galvotor.inventory.pdb");
    static final Symbol schema = Symbol.intern(null, "galvotor.inventory.schema");
    static final Symbol utils = Symbol.intern(null, "galvotor.inventory.utils");
    static final Symbol rbac = Symbol.intern(null, "galvotor.orchestrator.rbac");

    public Object invoke() {
        // Binding Compiler.LOADER makes require load namespaces through the class loader that
        // loaded this class, not the thread's current one.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // Namespaces are required in the listed order, and any already loaded is skipped.
            return ((IFn) require.getRawRoot()).invoke(jdbc, activity, database, pdb, schema, utils, rbac);
        } finally {
            // Popping in finally restores the previous binding even when a require throws, keeping
            // the thread's binding stack balanced.
            Var.popThreadBindings();
        }
    }
}
