/*
 * Loads the executor-impl namespace's dependencies. With Compiler.LOADER bound to this class's
 * loader, it refers clojure.core and then requires the bolt utils, plan-actions, plan-job and
 * dumplings namespaces in a single require call.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.bolt.executor-impl (:require [galvotor.orchestrator.bolt.utils] [galvotor.orchestrator.bolt.plan-actions] [galvotor.orchestrator.plan-job]
//   [galvotor.orchestrator.dumplings]))
public final class executor_impl$loading__6814__auto____61246 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Object[] libs = {Symbol.intern(null, "galvotor.orchestrator.bolt.utils"),
            Symbol.intern(null, "galvotor.orchestrator.bolt.plan-actions"), Symbol.intern(null, "galvotor.orchestrator.plan-job"),
            Symbol.intern(null, "galvotor.orchestrator.dumplings")};

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // applyTo spreads the array, so require receives four separate library symbols,
            // exactly as if they were passed one by one.
            return ((IFn) require.getRawRoot()).applyTo(RT.seq(libs));
        } finally {
            // Popping in finally undoes the loader binding even when a require fails, so it does
            // not linger on the thread.
            Var.popThreadBindings();
        }
    }
}
