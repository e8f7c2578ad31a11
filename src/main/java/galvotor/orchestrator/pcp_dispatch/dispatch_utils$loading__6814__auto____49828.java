/*
 * Prepares the dispatch-utils namespace: it refers clojure.core and requires the JSON, core.async,
 * errors and protocol namespaces that the utilities call.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.pcp-dispatch.dispatch-utils
//   (:require [cheshire.core :as json] [clojure.core.async :as async]
//             [galvotor.orchestrator.errors :as errors] [galvotor.orchestrator.pcp-dispatch.protocol :as p]))
public final class dispatch_utils$loading__6814__auto____49828 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol cheshire = Symbol.intern(null, "cheshire.core");
    static final Symbol async = Symbol.intern(null, "clojure.core.async");
    static final Symbol errors = Symbol.intern(null, "galvotor.orchestrator.errors");
    static final Symbol protocol = Symbol.intern(null, "galvotor.orchestrator.pcp-dispatch.protocol");

    public Object invoke() {
        // Binds the compiler's class loader to this class's loader for the current thread only, so
        // the required namespaces load through the same loader as this code.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(cheshire, async, errors, protocol);
        } finally {
            // Popping in finally restores the earlier loader binding even when refer or require
            // throws; without it, the binding would stay on the thread.
            Var.popThreadBindings();
        }
    }
}
