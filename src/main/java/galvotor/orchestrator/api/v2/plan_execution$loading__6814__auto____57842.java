/*
 * Sets up the namespace. Compiler.LOADER is bound to the class loader that loaded this class while
 * clojure.core is referred and every dependency namespace is required in a single call. The
 * binding is pushed before that work and popped in a finally block, so it is undone even when a
 * require throws.
 */
package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns galvotor.orchestrator.api.v2.plan-execution (:require [clojure.core.async] [galvotor.validators] [galvotor.orchestrator.errors] [galvotor.orchestrator.utils] [galvotor.orchestrator.api.utils] [galvotor.orchestrator.dumplings] [galvotor.orchestrator.job] [galvotor.orchestrator.plan-job] [galvotor.orchestrator.plan-queue] [galvotor.orchestrator.plan] [galvotor.orchestrator.bolt.plan-actions]))
public final class plan_execution$loading__6814__auto____57842 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol clojureCore = Symbol.intern(null, "clojure.core");
    static final Symbol coreAsync = Symbol.intern(null, "clojure.core.async");
    static final Symbol validators = Symbol.intern(null, "galvotor.validators");
    static final Symbol errors = Symbol.intern(null, "galvotor.orchestrator.errors");
    static final Symbol utils = Symbol.intern(null, "galvotor.orchestrator.utils");
    static final Symbol apiUtils = Symbol.intern(null, "galvotor.orchestrator.api.utils");
    static final Symbol dumplings = Symbol.intern(null, "galvotor.orchestrator.dumplings");
    static final Symbol job = Symbol.intern(null, "galvotor.orchestrator.job");
    static final Symbol planJob = Symbol.intern(null, "galvotor.orchestrator.plan-job");
    static final Symbol planQueue = Symbol.intern(null, "galvotor.orchestrator.plan-queue");
    static final Symbol plan = Symbol.intern(null, "galvotor.orchestrator.plan");
    static final Symbol planActions = Symbol.intern(null, "galvotor.orchestrator.bolt.plan-actions");

    public Object invoke() {
        // Binding the loader makes the classes that require loads resolve through the same loader
        // as this namespace's own classes.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            // If a listed namespace cannot be loaded, require throws and the exception propagates
            // after the finally block runs.
            return ((IFn) require.getRawRoot()).invoke(coreAsync, validators, errors, utils, apiUtils, dumplings, job, planJob, planQueue, plan, planActions);
        } finally {
            // This must pair with the push on every path; otherwise the loader binding would stay
            // on this thread for unrelated code.
            Var.popThreadBindings();
        }
    }
}
