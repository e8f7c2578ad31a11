/*
 * Prepares the usage API namespace for loading. With the compiler's loader bound to this class's
 * loader, it refers clojure.core and then requires routing, SQL, JDBC and set helpers plus the
 * orchestrator's analytics, errors, PuppetDB and utils namespaces. This lets the namespace's
 * functions call vars such as clojure.set/rename-keys.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.api.usage (:require [bidi.bidi] [honeysql.core] [clojure.java.jdbc] [clojure.set]
//   [galvotor.orchestrator.analytics] [galvotor.orchestrator.errors]   [galvotor.orchestrator.puppetdb] [galvotor.orchestrator.utils]))
public final class usage$loading__6814__auto____57813 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        // require resolves each listed namespace through the loader bound here.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) require.getRawRoot()).applyTo(RT.seq(RT.vector(Symbol.intern("bidi.bidi"), Symbol.intern("honeysql.core"),
                    Symbol.intern("clojure.java.jdbc"), Symbol.intern("clojure.set"), Symbol.intern("galvotor.orchestrator.analytics"),
                    Symbol.intern("galvotor.orchestrator.errors"),
                    Symbol.intern("galvotor.orchestrator.puppetdb"),
                    Symbol.intern("galvotor.orchestrator.utils"))));
        } finally {
            // Popping in finally keeps the binding stack balanced even when a required namespace
            // fails to load.
            Var.popThreadBindings();
        }
    }
}
