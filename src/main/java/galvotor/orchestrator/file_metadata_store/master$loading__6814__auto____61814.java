/*
 * Sets up the master file-metadata-store namespace. It refers clojure.core, then requires the base
 * protocol namespace, the orchestrator HTTP and errors namespaces, and cheshire.core.
 * Compiler.LOADER is bound to this class's loader throughout.
 */
package galvotor.orchestrator.file_metadata_store;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.file-metadata-store.master (:require [galvotor.orchestrator.file-metadata-store] [galvotor.orchestrator.http]
//   [galvotor.orchestrator.errors] [cheshire.core]))
public final class master$loading__6814__auto____61814 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol fileMetadataStore = Symbol.intern(null, "galvotor.orchestrator.file-metadata-store");
    static final Symbol http = Symbol.intern(null, "galvotor.orchestrator.http");
    static final Symbol errors = Symbol.intern(null, "galvotor.orchestrator.errors");
    static final Symbol cheshire = Symbol.intern(null, "cheshire.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // require loads, in the order given, each listed namespace not already recorded in
            // *loaded-libs*, so all four must be loadable through the bound loader; its return
            // value becomes this function's result.
            return ((IFn) require.getRawRoot()).invoke(fileMetadataStore, http, errors, cheshire);
        } finally {
            // Runs whether refer or require throws, so the LOADER binding never outlives this
            // call.
            Var.popThreadBindings();
        }
    }
}
