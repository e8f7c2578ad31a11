/*
 * Sets up the tasks API namespace. With the class loader bound, it refers clojure.core and
 * requires the task store, dumplings, RBAC, API utils and utils namespaces, which the tasks
 * handlers call through Vars.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.api.tasks (:require [galvotor.orchestrator.task-store] [galvotor.orchestrator.dumplings] [galvotor.orchestrator.rbac] [galvotor.orchestrator.api.utils] [galvotor.orchestrator.utils]))
public final class tasks$loading__6814__auto____57707 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol taskStore = Symbol.intern(null, "galvotor.orchestrator.task-store");
    static final Symbol dumplings = Symbol.intern(null, "galvotor.orchestrator.dumplings");
    static final Symbol rbac = Symbol.intern(null, "galvotor.orchestrator.rbac");
    static final Symbol apiUtils = Symbol.intern(null, "galvotor.orchestrator.api.utils");
    static final Symbol utils = Symbol.intern(null, "galvotor.orchestrator.utils");

    public Object invoke() {
        // Compiler.LOADER is bound to this class's loader while require runs, so the required
        // namespaces load through it. popThreadBindings in finally undoes the push even on
        // failure.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // All five namespaces go to one require call, which loads them in the order given.
            return ((IFn) require.getRawRoot()).invoke(taskStore, dumplings, rbac, apiUtils, utils);
        } finally {
            Var.popThreadBindings();
        }
    }
}
