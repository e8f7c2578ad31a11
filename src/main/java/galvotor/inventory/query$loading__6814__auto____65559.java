/*
 * Loads the query namespace's dependencies: with Compiler.LOADER bound to this class's class
 * loader, it refers clojure.core and then requires the database, utils and rbac namespaces. The
 * query functions later reach those namespaces through Vars.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.inventory.query
//   (:require [galvotor.inventory.database :as db] [galvotor.inventory.utils :as utils]
//             [galvotor.orchestrator.rbac :as rbac]))
public final class query$loading__6814__auto____65559 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol database = Symbol.intern(null, "galvotor.inventory.database");
    static final Symbol utils = Symbol.intern(null, "galvotor.inventory.utils");
    static final Symbol rbac = Symbol.intern(null, "galvotor.orchestrator.rbac");

    public Object invoke() {
        // The binding is thread-local and is popped in finally, so a require that fails leaves no
        // stale binding behind.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(database, utils, rbac);
        } finally {
            Var.popThreadBindings();
        }
    }
}
