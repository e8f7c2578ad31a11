/*
 * Runs the namespace setup for the task-targets API: it refers clojure.core into the namespace
 * being loaded, then requires the dumplings API namespace, while the loader binding is in place.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.api.task-targets (:require [galvotor.orchestrator.api.dumplings]))
public final class task_targets$loading__6814__auto____57766 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol dumplings = Symbol.intern(null, "galvotor.orchestrator.api.dumplings");

    public Object invoke() {
        // Binding Compiler.LOADER to this class's loader makes require load through it. The
        // finally block pops the binding even when require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(dumplings);
        } finally {
            Var.popThreadBindings();
        }
    }
}
