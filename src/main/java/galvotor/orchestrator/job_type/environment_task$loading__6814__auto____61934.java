/*
 * Loads the dependencies of the environment-task namespace: thirteen namespaces are required after
 * clojure.core is referred. Compiler.LOADER stays bound to this class's class loader for both
 * steps and is unbound in a finally block, even if loading fails.
 */
package galvotor.orchestrator.job_type;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.job-type.environment-task (:require [galvotor.orchestrator.job-type]
//   [galvotor.orchestrator.command.task] [galvotor.orchestrator.task] [galvotor.orchestrator.task-store]
//   [galvotor.orchestrator.deploy] [galvotor.orchestrator.job] [galvotor.orchestrator.bolt.utils]
//   [galvotor.orchestrator.rbac] [galvotor.orchestrator.dumplings] [galvotor.orchestrator.api.utils]
//   [galvotor.orchestrator.activity] [galvotor.orchestrator.errors] [galvotor.validators]))
public final class environment_task$loading__6814__auto____61934 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // Under this binding, require resolves classes through the loader that loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // require receives every symbol in one applyTo call and loads any namespace not yet
            // loaded. Its return value is what invoke returns.
            return ((IFn) require.getRawRoot()).applyTo(RT.seq(RT.vector(
                    Symbol.intern(null, "galvotor.orchestrator.job-type"), Symbol.intern(null, "galvotor.orchestrator.command.task"),
                    Symbol.intern(null, "galvotor.orchestrator.task"), Symbol.intern(null, "galvotor.orchestrator.task-store"),
                    Symbol.intern(null, "galvotor.orchestrator.deploy"), Symbol.intern(null, "galvotor.orchestrator.job"),
                    Symbol.intern(null, "galvotor.orchestrator.bolt.utils"), Symbol.intern(null, "galvotor.orchestrator.rbac"),
                    Symbol.intern(null, "galvotor.orchestrator.dumplings"), Symbol.intern(null, "galvotor.orchestrator.api.utils"),
                    Symbol.intern(null, "galvotor.orchestrator.activity"), Symbol.intern(null, "galvotor.orchestrator.errors"),
                    Symbol.intern(null, "galvotor.validators"))));
        } finally {
            // Pops the binding pushed above on both the normal path and the exception path.
            Var.popThreadBindings();
        }
    }
}
