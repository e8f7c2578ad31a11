/*
 * Prepares the api namespace. It refers clojure.core and requires each library whose vars the api
 * functions read, with this class's loader bound as the Clojure loader while it runs.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.api (:require [bidi.bidi] [bidi.ring] [clojure.walk] [galvotor.orchestrator.utils]
//   [galvotor.orchestrator.command] [galvotor.orchestrator.api.utils] and every galvotor.orchestrator.api.* handler ns))
public final class api$loading__6814__auto____52656 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    /**
     * Libraries are required in array order. require skips a library that is already loaded, so
     * repeating this call does not reload any of them.
     */
    static final String[] libs = {"bidi.bidi", "bidi.ring", "clojure.walk", "galvotor.orchestrator.utils",
            "galvotor.orchestrator.command", "galvotor.orchestrator.api.utils", "galvotor.orchestrator.api.command",
            "galvotor.orchestrator.api.jobs", "galvotor.orchestrator.api.plan-jobs", "galvotor.orchestrator.api.scheduled-jobs",
            "galvotor.orchestrator.api.scheduled-jobs-new", "galvotor.orchestrator.api.inventory", "galvotor.orchestrator.api.tasks",
            "galvotor.orchestrator.api.plans", "galvotor.orchestrator.api.transports", "galvotor.orchestrator.api.usage",
            "galvotor.orchestrator.api.status", "galvotor.orchestrator.api.dumplings", "galvotor.orchestrator.api.task-targets",
            "galvotor.orchestrator.api.constraints", "galvotor.orchestrator.api.connection-tests",
            "galvotor.orchestrator.api.v2.plan-execution"};

    public Object invoke() {
        // Binding Compiler.LOADER to this class's loader makes the required libraries load through
        // it. The binding is thread-local and is popped in finally even when a require throws,
        // which keeps the thread's binding stack balanced.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            for (String lib : libs) ((IFn) require.getRawRoot()).invoke(Symbol.intern(lib));
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
