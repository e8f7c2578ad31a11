/*
 * Runs as the namespace loads: with the compiler's loader bound to this class's class loader, it
 * refers clojure.core and then requires each library the namespace depends on, in the listed
 * order.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.job (:require [cheshire.core] [clojure.java.jdbc] [honeysql.core] [honeysql.helpers]
//   [galvotor.i18n.core] [galvotor.orchestrator.errors] [galvotor.orchestrator.callbacks]
//   [galvotor.orchestrator.encryption] [galvotor.orchestrator.plan-job] [galvotor.orchestrator.utils]))
public final class job$loading__6814__auto____37564 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Object[] libs = {Symbol.intern(null, "cheshire.core"), Symbol.intern(null, "clojure.java.jdbc"),
            Symbol.intern(null, "honeysql.core"), Symbol.intern(null, "honeysql.helpers"),
            Symbol.intern(null, "galvotor.i18n.core"), Symbol.intern(null, "galvotor.orchestrator.errors"),
            Symbol.intern(null, "galvotor.orchestrator.callbacks"), Symbol.intern(null, "galvotor.orchestrator.encryption"),
            Symbol.intern(null, "galvotor.orchestrator.plan-job"), Symbol.intern(null, "galvotor.orchestrator.utils")};

    public Object invoke() {
        // Binding Compiler.LOADER makes code loaded by require use the class loader that loaded
        // this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // applyTo spreads the array, so require gets each library symbol as a separate
            // argument.
            return ((IFn) require.getRawRoot()).applyTo(RT.seq(libs));
        } finally {
            // The finally pops the binding even when a require fails, which keeps the thread's
            // bindings balanced.
            Var.popThreadBindings();
        }
    }
}
