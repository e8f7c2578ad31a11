/*
 * Sets up the transports API namespace: it refers clojure.core and requires the transport store
 * and utils namespaces, whose Vars the transports handlers resolve at call time.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.api.transports (:require [galvotor.orchestrator.transport-store] [galvotor.orchestrator.utils]))
public final class transports$loading__6814__auto____57777 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol transportStore = Symbol.intern(null, "galvotor.orchestrator.transport-store");
    static final Symbol utils = Symbol.intern(null, "galvotor.orchestrator.utils");

    public Object invoke() {
        // The loader binding is pushed before refer and require and popped in finally, so it does
        // not outlive this call even if a require fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(transportStore, utils);
        } finally {
            Var.popThreadBindings();
        }
    }
}
