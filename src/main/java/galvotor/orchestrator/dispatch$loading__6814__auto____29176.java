/*
 * Loads the dispatch namespace's dependencies. With the compiler loader bound to this class's
 * loader for the current thread, it refers clojure.core and then requires the metrics, errors,
 * pcp-dispatch, dispatch-utils and protocol namespaces in a single call.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.dispatch
//   (:require [galvotor.orchestrator.metrics :as metrics] [galvotor.orchestrator.errors :as errors]
//             [galvotor.orchestrator.pcp-dispatch :as pcp] [galvotor.orchestrator.pcp-dispatch.dispatch-utils :as utils]
//             [galvotor.orchestrator.pcp-dispatch.protocol :as p]))
public final class dispatch$loading__6814__auto____29176 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol metrics = Symbol.intern(null, "galvotor.orchestrator.metrics");
    static final Symbol errors = Symbol.intern(null, "galvotor.orchestrator.errors");
    static final Symbol pcp = Symbol.intern(null, "galvotor.orchestrator.pcp-dispatch");
    static final Symbol utils = Symbol.intern(null, "galvotor.orchestrator.pcp-dispatch.dispatch-utils");
    static final Symbol protocol = Symbol.intern(null, "galvotor.orchestrator.pcp-dispatch.protocol");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // require receives only the bare namespace symbols, so these namespaces are loaded but
            // no :as aliases are created by this call.
            return ((IFn) require.getRawRoot()).invoke(metrics, errors, pcp, utils, protocol);
        } finally {
            // This is undone in finally so a failed require still restores the thread's bindings.
            Var.popThreadBindings();
        }
    }
}
