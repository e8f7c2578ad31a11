/*
 * Sets up the status namespace. With the compiler's loader bound to this class's class loader, it
 * refers clojure.core and then requires the JDBC, core, metrics and dispatch protocol namespaces,
 * returning require's result.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.status (:require [clojure.java.jdbc] [galvotor.orchestrator.core]
//   [galvotor.orchestrator.metrics] [galvotor.orchestrator.pcp-dispatch.protocol]))
public final class status$loading__6814__auto____61990 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(Symbol.intern("clojure.java.jdbc"),
                    Symbol.intern("galvotor.orchestrator.core"), Symbol.intern("galvotor.orchestrator.metrics"),
                    Symbol.intern("galvotor.orchestrator.pcp-dispatch.protocol"));
        } finally {
            // Popping in finally restores the previous loader binding even when a required
            // namespace fails to load, so the binding never leaks to the calling thread.
            Var.popThreadBindings();
        }
    }
}
