/*
 * Loads what galvotor.orchestrator.bolt.plan-actions depends on. It refers clojure.core into the
 * current namespace, then requires every listed library in a single call, in array order.
 * Compiler.LOADER is bound to this class's loader only while these calls run.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.bolt.plan-actions (:require [clojure.string] [galvotor.orchestrator.bolt.utils]
//   [galvotor.orchestrator.job] [galvotor.orchestrator.plan-job] [galvotor.orchestrator.transport] ...))
public final class plan_actions$loading__6814__auto____57844 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Object[] libs = {Symbol.intern(null, "clojure.string"), Symbol.intern(null, "galvotor.orchestrator.bolt.utils"),
            Symbol.intern(null, "galvotor.orchestrator.job"), Symbol.intern(null, "galvotor.orchestrator.plan-job"),
            Symbol.intern(null, "galvotor.orchestrator.transport"), Symbol.intern(null, "galvotor.orchestrator.task-store"),
            Symbol.intern(null, "galvotor.orchestrator.file-metadata-store"),
            Symbol.intern(null, "galvotor.orchestrator.puppet-server-compiler")};

    public Object invoke() {
        // Binding Compiler.LOADER to the loader of this class makes require resolve the listed
        // namespaces through that same loader; the binding applies to the current thread only.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).applyTo(RT.seq(libs));
        } finally {
            // Popping the binding in finally removes it from this thread even when a require
            // throws.
            Var.popThreadBindings();
        }
    }
}
