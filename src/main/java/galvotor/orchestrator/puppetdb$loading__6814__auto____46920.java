/*
 * Prepares the namespace. It refers clojure.core and requires the query client, token client and
 * RBAC namespaces its functions call, with this class's loader bound while they load.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.puppetdb (:require [galvotor.orchestrator.puppetdb.client]
//   [galvotor.orchestrator.puppetdb.token-client] [galvotor.orchestrator.rbac]))
public final class puppetdb$loading__6814__auto____46920 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol client = Symbol.intern(null, "galvotor.orchestrator.puppetdb.client");
    static final Symbol tokenClient = Symbol.intern(null, "galvotor.orchestrator.puppetdb.token-client");
    static final Symbol rbac = Symbol.intern(null, "galvotor.orchestrator.rbac");

    public Object invoke() {
        // Compiler.LOADER is bound so that the requires load through this class's own loader. The
        // finally block pops the binding whether or not a require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(client, tokenClient, rbac);
        } finally {
            Var.popThreadBindings();
        }
    }
}
