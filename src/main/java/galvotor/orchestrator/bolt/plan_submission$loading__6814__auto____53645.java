/*
 * Loads what galvotor.orchestrator.bolt.plan-submission depends on. It refers clojure.core, then
 * requires job-type and plan-job in that order. Compiler.LOADER is bound to this class's loader
 * while it does so.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.bolt.plan-submission (:require [galvotor.orchestrator.job-type] [galvotor.orchestrator.plan-job]))
public final class plan_submission$loading__6814__auto____53645 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Object[] libs = {Symbol.intern(null, "galvotor.orchestrator.job-type"),
            Symbol.intern(null, "galvotor.orchestrator.plan-job")};

    public Object invoke() {
        // The loader binding is thread-local, so it makes require resolve the two namespaces
        // through this class's loader without affecting other threads.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).applyTo(RT.seq(libs));
        } finally {
            // Popped in finally so the binding is gone even when require throws.
            Var.popThreadBindings();
        }
    }
}
