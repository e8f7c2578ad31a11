/*
 * Prepares the namespace. With the compiler's loader bound to this class's class loader, it refers
 * clojure.core and then requires the JSON, JDBC, SQL-building, HTTP client and encryption
 * namespaces, returning what require returns.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.callbacks (:require [cheshire.core] [clojure.java.jdbc] [honeysql.core]
//   [galvotor.http.client.sync] [galvotor.orchestrator.encryption]))
public final class callbacks$loading__6814__auto____39565 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol cheshire = Symbol.intern(null, "cheshire.core");
    static final Symbol jdbc = Symbol.intern(null, "clojure.java.jdbc");
    static final Symbol honeysql = Symbol.intern(null, "honeysql.core");
    static final Symbol httpSync = Symbol.intern(null, "galvotor.http.client.sync");
    static final Symbol encryption = Symbol.intern(null, "galvotor.orchestrator.encryption");

    public Object invoke() {
        // Binding the loader makes the required namespaces resolve through the same class loader
        // that loaded this namespace.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(cheshire, jdbc, honeysql, httpSync, encryption);
        } finally {
            // Popping in finally undoes the binding even when a require throws, keeping the
            // thread's binding stack balanced.
            Var.popThreadBindings();
        }
    }
}
