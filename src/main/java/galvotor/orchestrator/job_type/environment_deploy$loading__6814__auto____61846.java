/*
 * Loading step for the environment deploy namespace: with the compiler's loader bound to this
 * class's loader for the current thread, it refers clojure.core and then requires the job-type,
 * deploy, job, rbac, activity, errors, utils, api utils and clojure.walk namespaces, whose vars
 * the record and validation code call.
 */
package galvotor.orchestrator.job_type;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.job-type.environment-deploy (:require [galvotor.orchestrator.job-type]
//   [galvotor.orchestrator.deploy] [galvotor.orchestrator.job] [galvotor.orchestrator.rbac]
//   [galvotor.orchestrator.activity] [galvotor.orchestrator.errors] [galvotor.orchestrator.utils]
//   [galvotor.orchestrator.api.utils] [clojure.walk]))
public final class environment_deploy$loading__6814__auto____61846 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // The binding lets require resolve those namespaces' classes through the loader that
        // loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // Each namespace not yet loaded is loaded in the order listed; the vars the record
            // calls gain their roots only once these loads finish.
            return ((IFn) require.getRawRoot()).invoke(Symbol.intern(null, "galvotor.orchestrator.job-type"),
                    Symbol.intern(null, "galvotor.orchestrator.deploy"), Symbol.intern(null, "galvotor.orchestrator.job"),
                    Symbol.intern(null, "galvotor.orchestrator.rbac"), Symbol.intern(null, "galvotor.orchestrator.activity"),
                    Symbol.intern(null, "galvotor.orchestrator.errors"),
                    Symbol.intern(null, "galvotor.orchestrator.utils"), Symbol.intern(null, "galvotor.orchestrator.api.utils"),
                    Symbol.intern(null, "clojure.walk"));
        } finally {
            // Popped in finally, even when a require fails, so the loader binding does not stay on
            // the thread.
            Var.popThreadBindings();
        }
    }
}
