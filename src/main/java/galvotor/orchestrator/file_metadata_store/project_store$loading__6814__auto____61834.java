/*
 * Sets up the project-store namespace by referring clojure.core and then requiring the base
 * protocol namespace and the bolt client namespace, with Compiler.LOADER bound to this class's
 * loader during both calls.
 */
package galvotor.orchestrator.file_metadata_store;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.file-metadata-store.project-store (:require [galvotor.orchestrator.file-metadata-store] [galvotor.orchestrator.bolt.client]))
public final class project_store$loading__6814__auto____61834 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol fileMetadataStore = Symbol.intern(null, "galvotor.orchestrator.file-metadata-store");
    static final Symbol client = Symbol.intern(null, "galvotor.orchestrator.bolt.client");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // Each namespace not already in *loaded-libs* is loaded here, in order; the require's
            // return value is this function's result.
            return ((IFn) require.getRawRoot()).invoke(fileMetadataStore, client);
        } finally {
            // Runs even when refer or require throws, keeping the thread's binding stack balanced.
            Var.popThreadBindings();
        }
    }
}
