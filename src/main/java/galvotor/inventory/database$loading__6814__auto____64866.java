/*
 * Loads the namespace's dependencies: with the class loader bound, clojure.core is referred, and
 * then cheshire, jdbc, encryption and both honeysql namespaces are required, in that order.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.inventory.database
//   (:require [cheshire.core :as json] [clojure.java.jdbc :as jdbc] [galvotor.inventory.encryption :as encryption]
//             [honeysql.core :as sql] [honeysql.helpers :as h]))
public final class database$loading__6814__auto____64866 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol cheshire = Symbol.intern(null, "cheshire.core");
    static final Symbol jdbc = Symbol.intern(null, "clojure.java.jdbc");
    static final Symbol encryption = Symbol.intern(null, "galvotor.inventory.encryption");
    static final Symbol honeysqlCore = Symbol.intern(null, "honeysql.core");
    static final Symbol honeysqlHelpers = Symbol.intern(null, "honeysql.helpers");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader for the requires below, so the namespaces
        // they load are resolved through the same loader; the binding is thread-local.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(cheshire, jdbc, encryption, honeysqlCore, honeysqlHelpers);
        } finally {
            // Popping in finally keeps the thread's bindings balanced even when a require throws,
            // so the loader binding never outlives this call.
            Var.popThreadBindings();
        }
    }
}
