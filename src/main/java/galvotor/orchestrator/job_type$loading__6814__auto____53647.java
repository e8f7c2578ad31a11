/*
 * Loads the job-type namespace's dependencies: with the compiler's loader bound to this class's
 * loader, it refers clojure.core and then requires the encryption, errors and clojure.java.jdbc
 * namespaces, returning require's result.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.job-type (:require [galvotor.orchestrator.encryption] [galvotor.orchestrator.errors]
//   [clojure.java.jdbc]))
public final class job_type$loading__6814__auto____53647 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol encryption = Symbol.intern(null, "galvotor.orchestrator.encryption");
    static final Symbol errors = Symbol.intern(null, "galvotor.orchestrator.errors");
    static final Symbol jdbc = Symbol.intern(null, "clojure.java.jdbc");

    public Object invoke() {
        // Binding the loader for this thread lets require find the namespaces' classes through the
        // same loader that loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // Each listed namespace is loaded in order unless it is already loaded.
            return ((IFn) require.getRawRoot()).invoke(encryption, errors, jdbc);
        } finally {
            // Popping in finally restores the bindings even when require throws.
            Var.popThreadBindings();
        }
    }
}
