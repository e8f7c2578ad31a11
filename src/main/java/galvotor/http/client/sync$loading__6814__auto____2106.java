/*
 * Sets up galvotor.http.client.sync by referring every public clojure.core var except get. This
 * leaves the name get free for the namespace's own HTTP GET function.
 */
package galvotor.http.client;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.http.client.sync (:refer-clojure :exclude [get]))
public final class sync$loading__6814__auto____2106 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Keyword exclude = RT.keyword(null, "exclude");
    static final Object excluded = RT.vector(Symbol.intern(null, "get"));

    public Object invoke() {
        // Compiler.LOADER is bound to this class's loader while refer runs, and finally pops the
        // binding even if refer throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) refer.getRawRoot()).invoke(clojureCore, exclude, excluded);
        } finally {
            Var.popThreadBindings();
        }
    }
}
