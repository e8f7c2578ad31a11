/*
 * Prepares the connection tests namespace by referring clojure.core and requiring the libraries
 * its functions use, with this class's loader bound as the Clojure loader.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.api.connection-tests (:require [galvotor.orchestrator.connection-tests] [galvotor.orchestrator.errors] [galvotor.orchestrator.utils] [clojure.java.jdbc]))
public final class connection_tests$loading__6814__auto____57427 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    /**
     * Symbols are interned once when the class loads and reused on every call.
     */
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol connectionTests = Symbol.intern(null, "galvotor.orchestrator.connection-tests");
    static final Symbol errors = Symbol.intern(null, "galvotor.orchestrator.errors");
    static final Symbol utils = Symbol.intern(null, "galvotor.orchestrator.utils");
    static final Symbol jdbc = Symbol.intern(null, "clojure.java.jdbc");

    public Object invoke() {
        // The loader binding is thread-local and is popped in finally, even when a require fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // The four libraries load in the order passed: connection-tests, errors, utils, then
            // jdbc.
            return ((IFn) require.getRawRoot()).invoke(connectionTests, errors, utils, jdbc);
        } finally {
            Var.popThreadBindings();
        }
    }
}
