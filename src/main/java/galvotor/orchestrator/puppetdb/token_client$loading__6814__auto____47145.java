/*
 * Sets up the token-client namespace by referring clojure.core and requiring the client namespace,
 * whose execute-* vars the token client's methods call. Compiler.LOADER is bound to this class's
 * loader only while that runs, and the finally block pops the binding.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.puppetdb.token-client (:require [galvotor.orchestrator.puppetdb.client]))
public final class token_client$loading__6814__auto____47145 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol client = Symbol.intern(null, "galvotor.orchestrator.puppetdb.client");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(client);
        } finally {
            Var.popThreadBindings();
        }
    }
}
