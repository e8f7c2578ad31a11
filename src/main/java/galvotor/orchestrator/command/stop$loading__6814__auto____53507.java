/*
 * Sets up the stop namespace before its definitions load. With Compiler.LOADER bound to this
 * class's loader, it refers clojure.core into the current namespace and then requires the seven
 * libraries the stop command calls into, in the listed order.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.command.stop (:require [galvotor.validators] [galvotor.orchestrator.command.utils]
//   [galvotor.orchestrator.job] [galvotor.orchestrator.task] [galvotor.orchestrator.tasks-internal]
//   [galvotor.orchestrator.utils] [galvotor.orchestrator.api.utils]))
public final class stop$loading__6814__auto____53507 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // The pushed binding lasts only until the matching pop in finally, so loaders seen by
        // other threads and later code stay as they were.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        // refer changes the namespace held by *ns*, so the stop namespace must already be current
        // when this runs.
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // All seven symbols go to require as one seq through applyTo. If one fails to load,
            // the ones after it are not attempted and the exception propagates after the pop.
            return ((IFn) require.getRawRoot()).applyTo(RT.seq(new Object[]{
                    Symbol.intern("galvotor.validators"), Symbol.intern("galvotor.orchestrator.command.utils"),
                    Symbol.intern("galvotor.orchestrator.job"), Symbol.intern("galvotor.orchestrator.task"),
                    Symbol.intern("galvotor.orchestrator.tasks-internal"),
                    Symbol.intern("galvotor.orchestrator.utils"),
                    Symbol.intern("galvotor.orchestrator.api.utils")}));
        } finally {
            // Runs whether or not require succeeded.
            Var.popThreadBindings();
        }
    }
}
