/*
 * Sets up a namespace by loading what it depends on. With the compiler's loader bound to this
 * class's class loader, it first refers clojure.core and then requires each listed namespace in a
 * single call. The binding is popped in a finally block, so a failing require still restores it.
 */
package galvotor.orchestrator.job_type;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.job-type.environment-plan (:require [galvotor.orchestrator.job-type]
//   [galvotor.orchestrator.command.environment-plan-run] [galvotor.orchestrator.plan-job]
//   [galvotor.orchestrator.plan-queue] [galvotor.orchestrator.plan-store] [galvotor.orchestrator.pcore]
//   [galvotor.orchestrator.rbac] [galvotor.orchestrator.dumplings] [galvotor.orchestrator.api.utils]
//   [galvotor.validators]))
public final class environment_plan$loading__6814__auto____61887 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // Binding Compiler.LOADER lets require resolve the namespaces' classes through the same
        // class loader that loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // All ten symbols reach require in one applyTo call, and require's return value
            // becomes the result of invoke.
            return ((IFn) require.getRawRoot()).applyTo(RT.seq(RT.vector(
                    Symbol.intern(null, "galvotor.orchestrator.job-type"),
                    Symbol.intern(null, "galvotor.orchestrator.command.environment-plan-run"),
                    Symbol.intern(null, "galvotor.orchestrator.plan-job"), Symbol.intern(null, "galvotor.orchestrator.plan-queue"),
                    Symbol.intern(null, "galvotor.orchestrator.plan-store"), Symbol.intern(null, "galvotor.orchestrator.pcore"),
                    Symbol.intern(null, "galvotor.orchestrator.rbac"), Symbol.intern(null, "galvotor.orchestrator.dumplings"),
                    Symbol.intern(null, "galvotor.orchestrator.api.utils"), Symbol.intern(null, "galvotor.validators"))));
        } finally {
            // Matches the push above, so the binding is popped even when refer or require throws.
            Var.popThreadBindings();
        }
    }
}
