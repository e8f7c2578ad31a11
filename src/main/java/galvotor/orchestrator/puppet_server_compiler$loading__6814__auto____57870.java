/*
 * Sets up the namespace. It refers clojure.core and requires the JSON, errors and http namespaces
 * that the code calls into, with this class's own class loader bound while they load.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.puppet-server-compiler
//   (:require [cheshire.core] [galvotor.orchestrator.errors] [galvotor.orchestrator.http]))
public final class puppet_server_compiler$loading__6814__auto____57870 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol cheshire = Symbol.intern(null, "cheshire.core");
    static final Symbol errors = Symbol.intern(null, "galvotor.orchestrator.errors");
    static final Symbol http = Symbol.intern(null, "galvotor.orchestrator.http");

    public Object invoke() {
        // Binding Compiler.LOADER makes require load these dependencies through the loader of this
        // class. The finally block pops the binding even when a require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(cheshire, errors, http);
        } finally {
            Var.popThreadBindings();
        }
    }
}
