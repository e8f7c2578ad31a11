/*
 * Sets up the semaphore namespace. With Compiler.LOADER bound to this class's loader, it refers
 * clojure.core and then requires clojure.core.async and galvotor.orchestrator.async, so the macros
 * and functions used by this namespace can resolve.
 */
package galvotor.orchestrator.async;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.async.semaphore (:require [clojure.core.async] [galvotor.orchestrator.async]))
public final class semaphore$loading__6814__auto____52666 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol coreAsync = Symbol.intern(null, "clojure.core.async");
    static final Symbol orchestratorAsync = Symbol.intern(null, "galvotor.orchestrator.async");

    public Object invoke() {
        // The binding makes code loaded by require resolve through this class's loader, and it
        // must be popped on the same thread.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        // refer runs before require, and require loads its two namespaces in the order given,
        // clojure.core.async first.
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(coreAsync, orchestratorAsync);
        } finally {
            // Popping in finally keeps the thread's binding stack balanced even if refer or
            // require throws.
            Var.popThreadBindings();
        }
    }
}
