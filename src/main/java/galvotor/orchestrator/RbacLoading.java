/*
 * Prepares galvotor.orchestrator.rbac by referring clojure.core and loading
 * galvotor.rbac.consumer, whose vars the rbac functions call. Compiler.LOADER is bound to this
 * class's loader throughout.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.rbac (:require [galvotor.rbac.consumer :as rbac]))
public final class RbacLoading extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol rbacConsumer = Symbol.intern(null, "galvotor.rbac.consumer");

    public Object invoke() {
        // Thread-local binding so require finds the consumer namespace through the loader that
        // loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(rbacConsumer);
        } finally {
            // In finally, so the binding is popped even when loading the consumer namespace
            // throws.
            Var.popThreadBindings();
        }
    }
}
