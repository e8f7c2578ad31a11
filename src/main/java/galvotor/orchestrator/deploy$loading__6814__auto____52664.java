/*
 * Loads the namespace's dependencies. It binds the compiler's loader to this class's loader for
 * the current thread, refers clojure.core, and then requires the listed orchestrator namespaces
 * and schema.core in one call. It returns whatever require returns.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.deploy (:require [galvotor.orchestrator.job] [galvotor.orchestrator.job.execution]
//   [galvotor.orchestrator.puppet-run-dispatch] [galvotor.orchestrator.puppetdb] [galvotor.orchestrator.classifier]
//   [galvotor.orchestrator.activity] [galvotor.orchestrator.callbacks] [galvotor.orchestrator.errors]
//   [galvotor.orchestrator.utils] [schema.core]))
public final class deploy$loading__6814__auto____52664 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // Binding Compiler.LOADER to this class's own loader lets require find the compiled
        // namespaces through the same loader that loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).applyTo(RT.seq(RT.vector(
                    Symbol.intern(null, "galvotor.orchestrator.job"), Symbol.intern(null, "galvotor.orchestrator.job.execution"),
                    Symbol.intern(null, "galvotor.orchestrator.puppet-run-dispatch"), Symbol.intern(null, "galvotor.orchestrator.puppetdb"),
                    Symbol.intern(null, "galvotor.orchestrator.classifier"), Symbol.intern(null, "galvotor.orchestrator.activity"),
                    Symbol.intern(null, "galvotor.orchestrator.callbacks"), Symbol.intern(null, "galvotor.orchestrator.errors"),
                    Symbol.intern(null, "galvotor.orchestrator.utils"), Symbol.intern(null, "schema.core"))));
        } finally {
            // This is popped in finally so the binding is undone even when a require throws,
            // keeping the thread's binding stack balanced with the push above.
            Var.popThreadBindings();
        }
    }
}
