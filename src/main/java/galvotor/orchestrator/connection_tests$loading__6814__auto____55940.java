/*
 * Loads the namespace's dependencies with the namespace loader bound. It refers clojure.core, then
 * requires cheshire, clojure.java.jdbc, the bolt client and the orchestrator utils, which the
 * connection-test functions reach through their vars.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.connection-tests (:require [cheshire.core] [clojure.java.jdbc]
//   [galvotor.orchestrator.bolt.client] [galvotor.orchestrator.utils]))
public final class connection_tests$loading__6814__auto____55940 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol cheshire = Symbol.intern(null, "cheshire.core");
    static final Symbol jdbc = Symbol.intern(null, "clojure.java.jdbc");
    static final Symbol boltClient = Symbol.intern(null, "galvotor.orchestrator.bolt.client");
    static final Symbol utils = Symbol.intern(null, "galvotor.orchestrator.utils");

    public Object invoke() {
        // The LOADER binding makes the requires load through this class's class loader.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(cheshire, jdbc, boltClient, utils);
        } finally {
            // Popping in finally restores the thread's bindings even when a require fails.
            Var.popThreadBindings();
        }
    }
}
