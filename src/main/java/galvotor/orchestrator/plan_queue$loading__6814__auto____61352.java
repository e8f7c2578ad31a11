/*
 * Sets up the plan-queue namespace. It refers clojure.core, then requires core.async and the
 * errors and plan-job namespaces whose vars the queue code reads. All of this runs while this
 * class's class loader is bound as the compiler loader.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.plan-queue (:require [clojure.core.async] [galvotor.orchestrator.errors]
//   [galvotor.orchestrator.plan-job]))
public final class plan_queue$loading__6814__auto____61352 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(Symbol.intern(null, "clojure.core.async"),
                    Symbol.intern(null, "galvotor.orchestrator.errors"), Symbol.intern(null, "galvotor.orchestrator.plan-job"));
        } finally {
            // Popped in finally, so the binding is removed even when a require throws.
            Var.popThreadBindings();
        }
    }
}
