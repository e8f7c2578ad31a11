/*
 * Prepares the bolt-server schema namespace by referring all of clojure.core and then requiring
 * schema.core and galvotor.orchestrator.schema.common, in that order, in one require call.
 */
package galvotor.orchestrator.schema;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.schema.bolt-server (:require [schema.core :as s] [galvotor.orchestrator.schema.common]))
public final class bolt_server$loading__6814__auto____55944 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol schemaCore = Symbol.intern(null, "schema.core");
    static final Symbol schemaCommon = Symbol.intern(null, "galvotor.orchestrator.schema.common");

    public Object invoke() {
        // Binding Compiler.LOADER to this class's loader makes require resolve both libs through
        // the same loader that loaded this code.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(schemaCore, schemaCommon);
        } finally {
            // Runs even when refer or require throws, so the pushed binding is always popped and
            // never leaks onto the thread.
            Var.popThreadBindings();
        }
    }
}
