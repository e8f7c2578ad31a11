/*
 * Prepares the galvotor.inventory.schema namespace by referring clojure.core into it and loading
 * schema.core. While both steps run, Compiler.LOADER is bound to this class's loader.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.inventory.schema (:require [schema.core :as s]))
public final class schema$loading__6814__auto____64868 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol schemaCore = Symbol.intern(null, "schema.core");

    public Object invoke() {
        // The binding is thread-local, so require resolves namespace classes through the loader
        // that loaded this class without changing other threads.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(schemaCore);
        } finally {
            // Done in finally so the pushed binding is removed even when refer or require throws.
            Var.popThreadBindings();
        }
    }
}
