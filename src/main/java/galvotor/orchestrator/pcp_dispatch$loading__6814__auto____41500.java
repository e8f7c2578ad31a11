/*
 * Sets up the namespace. For the current thread it binds the compiler's loader to the class loader
 * that loaded this class. It refers `clojure.core`, then requires the listed libraries in one
 * call. The binding is popped in a finally block, whatever the outcome.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.pcp-dispatch
//   (:require [cheshire.core :as json] [clojure.core.async :as async] [clojure.string :as str]
//             [schema.core :as s]
//             [galvotor.orchestrator.errors :as errors] [galvotor.orchestrator.puppet-run-dispatch :as prd]
//             [galvotor.orchestrator.pcp-dispatch.dispatch-utils :as utils]
//             [galvotor.orchestrator.pcp-dispatch.protocol :as p]))
public final class pcp_dispatch$loading__6814__auto____41500 extends AFunction {
    /**
     * `refer` and `require` are looked up as Vars and read through their roots when `invoke` runs.
     */
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    /**
     * Each Symbol names a namespace that is passed to `refer` or `require` below.
     */
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol cheshire = Symbol.intern(null, "cheshire.core");
    static final Symbol async = Symbol.intern(null, "clojure.core.async");
    static final Symbol string = Symbol.intern(null, "clojure.string");
    static final Symbol schema = Symbol.intern(null, "schema.core");
    static final Symbol errors = Symbol.intern(null, "galvotor.orchestrator.errors");
    static final Symbol puppetRunDispatch = Symbol.intern(null, "galvotor.orchestrator.puppet-run-dispatch");
    static final Symbol utils = Symbol.intern(null, "galvotor.orchestrator.pcp-dispatch.dispatch-utils");
    static final Symbol protocol = Symbol.intern(null, "galvotor.orchestrator.pcp-dispatch.protocol");

    public Object invoke() {
        // With `Compiler.LOADER` bound, the required namespaces are loaded through this class's
        // loader, so classes visible to that loader can be found.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // `clojure.core` must be referred before anything else in the namespace runs;
            // `require` returns nil, and that nil is the result here.
            return ((IFn) require.getRawRoot()).invoke(cheshire, async, string, schema, errors, puppetRunDispatch, utils, protocol);
        } finally {
            // Popping in finally keeps the thread's binding stack balanced even when a required
            // namespace fails to load.
            Var.popThreadBindings();
        }
    }
}
