/*
 * Loads this namespace's dependencies. It binds the compiler's loader to this class's class
 * loader, refers clojure.core into the current namespace, and then requires the five listed
 * namespaces in a single call.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.classifier (:require [cheshire.core] [galvotor.http.client.sync]
//   [galvotor.orchestrator.errors] [galvotor.orchestrator.puppetdb] [galvotor.orchestrator.rbac]))
public final class classifier$loading__6814__auto____46893 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol cheshire = Symbol.intern(null, "cheshire.core");
    static final Symbol httpSync = Symbol.intern(null, "galvotor.http.client.sync");
    static final Symbol errors = Symbol.intern(null, "galvotor.orchestrator.errors");
    static final Symbol puppetdb = Symbol.intern(null, "galvotor.orchestrator.puppetdb");
    static final Symbol rbac = Symbol.intern(null, "galvotor.orchestrator.rbac");

    public Object invoke() {
        // Binding Compiler.LOADER lets require resolve the dependency namespaces through the class
        // loader that loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // The single require call loads the namespaces in the order given, and its result
            // becomes this function's result.
            return ((IFn) require.getRawRoot()).invoke(cheshire, httpSync, errors, puppetdb, rbac);
        } finally {
            // This sits in finally so the binding is popped even when refer or require throws,
            // leaving the thread's bindings as they were.
            Var.popThreadBindings();
        }
    }
}
