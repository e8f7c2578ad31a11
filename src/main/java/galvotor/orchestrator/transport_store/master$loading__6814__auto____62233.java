/*
 * Sets up the transport-store.master namespace. It refers clojure.core and loads four namespaces:
 * the transport-store protocol namespace, the errors and http namespaces, and cheshire.core. The
 * vars get-transports and the record read at call time live in these namespaces.
 */
package galvotor.orchestrator.transport_store;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.transport-store.master (:require [galvotor.orchestrator.transport-store]
//   [galvotor.orchestrator.errors] [galvotor.orchestrator.http] [cheshire.core]))
public final class master$loading__6814__auto____62233 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol transportStore = Symbol.intern(null, "galvotor.orchestrator.transport-store");
    static final Symbol errors = Symbol.intern(null, "galvotor.orchestrator.errors");
    static final Symbol http = Symbol.intern(null, "galvotor.orchestrator.http");
    static final Symbol json = Symbol.intern(null, "cheshire.core");

    public Object invoke() {
        // The class-loader binding is scoped to this setup by the finally block below, even if a
        // require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // All four namespaces are required in one call. Each must be loaded before
            // get-transports or the record runs, because those read vars such as http/get,
            // parse-string and the error functions from them.
            return ((IFn) require.getRawRoot()).invoke(transportStore, errors, http, json);
        } finally {
            Var.popThreadBindings();
        }
    }
}
