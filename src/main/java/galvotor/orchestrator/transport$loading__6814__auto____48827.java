/*
 * Runs the namespace's load-time setup: it refers clojure.core, then requires clojure.core.async,
 * with the loader bound to this class's class loader.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.transport (:require [clojure.core.async]))
public final class transport$loading__6814__auto____48827 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol async = Symbol.intern(null, "clojure.core.async");

    public Object invoke() {
        // Binding Compiler.LOADER makes require resolve clojure.core.async through the class
        // loader that loaded this class. The pop in finally keeps the binding from leaking to
        // later code on the thread, even if require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(async);
        } finally {
            Var.popThreadBindings();
        }
    }
}
