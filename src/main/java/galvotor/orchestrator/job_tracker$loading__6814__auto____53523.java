/*
 * Runs the namespace's loading step: with the compiler's class loader bound to this class's own
 * loader for the current thread, it refers clojure.core into the namespace and then restores the
 * earlier bindings.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.job-tracker)
public final class job_tracker$loading__6814__auto____53523 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) refer.getRawRoot()).invoke(clojureCore);
        } finally {
            Var.popThreadBindings();
        }
    }
}
