/*
 * Loads the namespace's dependency with the compiler loader bound to this class's own class
 * loader: it refers clojure.core into the current namespace, then requires schema.core and returns
 * what require returns.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.pcp-dispatch.protocol (:require [schema.core :as s]))
public final class protocol$loading__6814__auto____48746 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol schema = Symbol.intern(null, "schema.core");

    public Object invoke() {
        // Popping in finally undoes the loader binding even when require throws, so it never
        // outlives this load.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(schema);
        } finally {
            Var.popThreadBindings();
        }
    }
}
