/*
 * Prepares galvotor.inventory.service by referring clojure.core and requiring the api, database
 * and keep-alive namespaces, whose vars the service definition looks up by name. Compiler.LOADER
 * is bound to this class's loader while they load.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.inventory.service
//   (:require [galvotor.inventory.api] [galvotor.inventory.database] [galvotor.inventory.keep-alive]))
public final class service$loading__6814__auto____64850 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol api = Symbol.intern(null, "galvotor.inventory.api");
    static final Symbol database = Symbol.intern(null, "galvotor.inventory.database");
    static final Symbol keepAlive = Symbol.intern(null, "galvotor.inventory.keep-alive");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // The three namespaces are required in the order given. Any already recorded in
            // *loaded-libs* is not loaded again.
            return ((IFn) require.getRawRoot()).invoke(api, database, keepAlive);
        } finally {
            // In finally so the loader binding is popped even if a require fails.
            Var.popThreadBindings();
        }
    }
}
