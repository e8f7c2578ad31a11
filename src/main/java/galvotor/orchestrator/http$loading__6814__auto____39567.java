/*
 * Sets up the orchestrator HTTP namespace. It refers clojure.core except get, so this namespace
 * can define its own get, then requires the synchronous HTTP client namespace. Compiler.LOADER is
 * bound to this class's loader throughout.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.http (:refer-clojure :exclude [get]) (:require [galvotor.http.client.sync]))
public final class http$loading__6814__auto____39567 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Keyword exclude = RT.keyword(null, "exclude");
    static final Object excluded = RT.vector(Symbol.intern(null, "get"));
    static final Symbol syncClient = Symbol.intern(null, "galvotor.http.client.sync");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore, exclude, excluded);
            return ((IFn) require.getRawRoot()).invoke(syncClient);
        } finally {
            // Runs even if refer or require throws, keeping the thread's binding stack balanced.
            Var.popThreadBindings();
        }
    }
}
