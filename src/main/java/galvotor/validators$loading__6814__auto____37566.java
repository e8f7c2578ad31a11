/*
 * Loads the namespace: it refers clojure.core into the current namespace without boolean and map,
 * then requires galvotor.i18n.core.
 */
package galvotor;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.validators (:refer-clojure :exclude [boolean map]) (:require [galvotor.i18n.core]))
public final class validators$loading__6814__auto____37566 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Keyword exclude = RT.keyword(null, "exclude");
    /**
     * Leaving these two core names out lets the namespace define its own boolean and map
     * validators without a clash.
     */
    static final Object excluded = RT.vector(Symbol.intern(null, "boolean"), Symbol.intern(null, "map"));
    static final Symbol i18n = Symbol.intern(null, "galvotor.i18n.core");

    public Object invoke() {
        // Binds the compiler's class loader to the loader of this class while refer and require
        // run. The finally pops the binding even if either call throws, so it does not stay on the
        // thread.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore, exclude, excluded);
            return ((IFn) require.getRawRoot()).invoke(i18n);
        } finally {
            Var.popThreadBindings();
        }
    }
}
