/*
 * Loads the dependencies of galvotor.orchestrator.scheduled. It binds the LOADER var to this
 * class's loader, refers clojure.core, and then requires each listed namespace in array order; the
 * result is nil.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.scheduled (:require [clojure.java.jdbc] [honeysql.core] [honeysql.helpers] [cheshire.core]
//   [galvotor.orchestrator.errors] [galvotor.orchestrator.utils] [galvotor.orchestrator.inventory.client]
//   [galvotor.orchestrator.rbac] [galvotor.orchestrator.dumplings] [galvotor.orchestrator.deploy]
//   [galvotor.orchestrator.api.utils]))
public final class scheduled$loading__6814__auto____55385 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // The binding makes require resolve classes through the loader that loaded this class.
        // Popping it in finally keeps the thread bindings balanced even when a require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // Requires run in array order; if one throws, the remaining namespaces are not
            // attempted.
            for (String ns : new String[]{"clojure.java.jdbc", "honeysql.core", "honeysql.helpers", "cheshire.core",
                    "galvotor.orchestrator.errors", "galvotor.orchestrator.utils", "galvotor.orchestrator.inventory.client",
                    "galvotor.orchestrator.rbac", "galvotor.orchestrator.dumplings", "galvotor.orchestrator.deploy",
                    "galvotor.orchestrator.api.utils"})
                ((IFn) require.getRawRoot()).invoke(Symbol.intern(null, ns));
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
