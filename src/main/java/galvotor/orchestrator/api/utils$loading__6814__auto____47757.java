/*
 * Prepares the API utils namespace for loading. Under a binding of the compiler's loader to this
 * class's loader, it refers clojure.core, then requires JSON, Ring parameter middleware, and the
 * orchestrator utils, RBAC and dumplings namespaces, whose vars the namespace's functions call.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.api.utils (:require [cheshire.core] [ring.middleware.params] [ring.middleware.keyword-params]
//   [galvotor.orchestrator.utils] [galvotor.orchestrator.rbac] [galvotor.orchestrator.dumplings]))
public final class utils$loading__6814__auto____47757 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        // require resolves the listed namespaces through whichever loader is bound here.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) require.getRawRoot()).applyTo(RT.seq(RT.vector(Symbol.intern("cheshire.core"),
                    Symbol.intern("ring.middleware.params"), Symbol.intern("ring.middleware.keyword-params"),
                    Symbol.intern("galvotor.orchestrator.utils"), Symbol.intern("galvotor.orchestrator.rbac"),
                    Symbol.intern("galvotor.orchestrator.dumplings"))));
        } finally {
            // Runs even when a require fails, so the pushed binding never outlives this call.
            Var.popThreadBindings();
        }
    }
}
