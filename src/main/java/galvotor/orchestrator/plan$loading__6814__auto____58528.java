/*
 * Loads the plan namespace's dependencies with the compiler loader bound to this class's class
 * loader. clojure.core is referred first, then each of the twelve namespaces is required one at a
 * time in the array's order.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.plan (:require [clojure.core.async] [cheshire.core] [galvotor.orchestrator.errors]
//   [galvotor.orchestrator.utils] [galvotor.orchestrator.source] [galvotor.orchestrator.plan-job]
//   [galvotor.orchestrator.plan-queue] [galvotor.orchestrator.bolt.utils] [galvotor.orchestrator.bolt.executor-impl]
//   [galvotor.orchestrator.bolt.puppetdb-client-impl] [galvotor.orchestrator.rbac] [galvotor.orchestrator.schema.analytics]))
public final class plan$loading__6814__auto____58528 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // Pushing the binding before any require and popping it in finally confines it to this
        // load, even when a require fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // A namespace that fails to load stops the loop, leaving the ones after it unrequired,
            // and its exception passes out through the finally.
            for (String ns : new String[]{"clojure.core.async", "cheshire.core", "galvotor.orchestrator.errors",
                    "galvotor.orchestrator.utils", "galvotor.orchestrator.source", "galvotor.orchestrator.plan-job",
                    "galvotor.orchestrator.plan-queue", "galvotor.orchestrator.bolt.utils",
                    "galvotor.orchestrator.bolt.executor-impl", "galvotor.orchestrator.bolt.puppetdb-client-impl",
                    "galvotor.orchestrator.rbac", "galvotor.orchestrator.schema.analytics"})
                ((IFn) require.getRawRoot()).invoke(Symbol.intern(null, ns));
            // Returns nil whatever require returned.
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
