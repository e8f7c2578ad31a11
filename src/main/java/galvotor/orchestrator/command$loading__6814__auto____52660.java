/*
 * Loads the command namespace's dependencies under a class-loader binding. It refers clojure.core,
 * requires the validators and command utils namespaces, and then requires each command namespace
 * in turn.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.command (:require [galvotor.validators] [galvotor.orchestrator.command.utils] and every
// command namespace: deploy stop task plan-run environment-plan-run plan-start plan-task plan-finish stop-plan
// schedule-deploy schedule-task schedule-plan task-target test-connection))
public final class command$loading__6814__auto____52660 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    /**
     * Each entry is a suffix appended to galvotor.orchestrator.command.; the list names the same
     * fourteen namespaces whose vars all-commands reads.
     */
    static final String[] commands = {"deploy", "stop", "task", "plan-run", "environment-plan-run", "plan-start",
            "plan-task", "plan-finish", "stop-plan", "schedule-deploy", "schedule-task", "schedule-plan", "task-target",
            "test-connection"};

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            IFn req = (IFn) require.getRawRoot();
            // Validators and utils are loaded before any command namespace.
            req.invoke(Symbol.intern("galvotor.validators"), Symbol.intern("galvotor.orchestrator.command.utils"));
            // Each command gets its own require call, in array order. An exception stops the loop
            // and leaves the later commands unloaded.
            for (String c : commands) req.invoke(Symbol.intern("galvotor.orchestrator.command." + c));
            // Returns nil rather than any require result.
            return null;
        } finally {
            // Popped in finally so the loader binding never outlives this call, even on failure.
            Var.popThreadBindings();
        }
    }
}
