/*
 * Prepares galvotor.inventory.utils by referring clojure.core and loading cheshire.core and
 * cheshire.generate. The second supplies add-encoder for custom JSON encoders. Compiler.LOADER is
 * bound to this class's loader during the loads.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.inventory.utils (:require [cheshire.core :as json] [cheshire.generate]))
public final class utils$loading__6814__auto____64870 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol cheshireCore = Symbol.intern(null, "cheshire.core");
    static final Symbol cheshireGenerate = Symbol.intern(null, "cheshire.generate");

    public Object invoke() {
        // Thread-local binding so both cheshire namespaces resolve through this class's loader.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(cheshireCore, cheshireGenerate);
        } finally {
            // Popped in finally so a failed require does not leave the binding on this thread.
            Var.popThreadBindings();
        }
    }
}
