/*
 * Sets up the puppet-run-dispatch namespace by referring clojure.core and requiring schema.core,
 * with this class's class loader bound as the compiler loader on the current thread. The binding
 * is popped in finally, so it is removed even if the require fails.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.puppet-run-dispatch (:require [schema.core]))
public final class puppet_run_dispatch$loading__6814__auto____49882 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol schema = Symbol.intern(null, "schema.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(schema);
        } finally {
            Var.popThreadBindings();
        }
    }
}
