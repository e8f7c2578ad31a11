/*
 * Runs when the namespace loads: it refers clojure.core and loads the manager, job-type,
 * validator, error and utility namespaces. The handlers' vars point into these namespaces and are
 * read only when called, so they must be loaded first.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.api.scheduled-jobs-new (:require [galvotor.scheduled-job-manager] [galvotor.orchestrator.job-type] [galvotor.validators] [galvotor.orchestrator.errors] [galvotor.orchestrator.api.utils] [galvotor.orchestrator.utils]))
public final class scheduled_jobs_new$loading__6814__auto____55381 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol scheduledJobManager = Symbol.intern(null, "galvotor.scheduled-job-manager");
    static final Symbol jobType = Symbol.intern(null, "galvotor.orchestrator.job-type");
    static final Symbol validators = Symbol.intern(null, "galvotor.validators");
    static final Symbol errors = Symbol.intern(null, "galvotor.orchestrator.errors");
    static final Symbol apiUtils = Symbol.intern(null, "galvotor.orchestrator.api.utils");
    static final Symbol utils = Symbol.intern(null, "galvotor.orchestrator.utils");

    public Object invoke() {
        // Makes require load classes through this class's loader for the duration of the call.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // A single require call takes all six namespaces and loads them in the listed order.
            return ((IFn) require.getRawRoot()).invoke(scheduledJobManager, jobType, validators, errors, apiUtils, utils);
        } finally {
            // Undoes the binding in finally, so a failed require leaves no loader binding on the
            // thread.
            Var.popThreadBindings();
        }
    }
}
