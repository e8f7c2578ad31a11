/*
 * Runs the namespace setup for galvotor.orchestrator.metrics. It refers clojure.core and requires
 * bidi.bidi, the source of route-seq, while this class's loader is bound as the compiler loader.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.metrics (:require [bidi.bidi]))
public final class metrics$loading__6814__auto____37393 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol bidi = Symbol.intern(null, "bidi.bidi");

    public Object invoke() {
        // The finally pops the binding on every path, restoring the thread's previous bindings
        // even if require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(bidi);
        } finally {
            Var.popThreadBindings();
        }
    }
}
