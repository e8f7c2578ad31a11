/*
 * Sets up the galvotor.orchestrator.task namespace. While the compiler loader is bound to this
 * class's own loader, it refers clojure.core into the namespace. It then requires every namespace
 * the task functions reach through getRawRoot, so those vars have their roots bound before any
 * task function runs.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.task "Create and execute task-jobs" (:require [galvotor.orchestrator.job]
//   [galvotor.orchestrator.bolt.utils] [galvotor.orchestrator.transport] [galvotor.orchestrator.pcore]
//   [galvotor.orchestrator.activity] [galvotor.orchestrator.callbacks] [galvotor.orchestrator.task-store]
//   [galvotor.orchestrator.errors] [schema.core]))
public final class task$loading__6814__auto____52681 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // Binding Compiler.LOADER makes require load the listed namespaces through the class
        // loader that loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // All nine namespaces go to a single require call through applyTo. A failure while
            // loading any of them propagates out of this function.
            return ((IFn) require.getRawRoot()).applyTo(RT.seq(RT.vector(
                    Symbol.intern(null, "galvotor.orchestrator.job"), Symbol.intern(null, "galvotor.orchestrator.bolt.utils"),
                    Symbol.intern(null, "galvotor.orchestrator.transport"), Symbol.intern(null, "galvotor.orchestrator.pcore"),
                    Symbol.intern(null, "galvotor.orchestrator.activity"), Symbol.intern(null, "galvotor.orchestrator.callbacks"),
                    Symbol.intern(null, "galvotor.orchestrator.task-store"),
                    Symbol.intern(null, "galvotor.orchestrator.errors"), Symbol.intern(null, "schema.core"))));
        } finally {
            // Popping in finally restores the earlier binding even when a require throws, so the
            // thread's binding frames stay balanced.
            Var.popThreadBindings();
        }
    }
}
