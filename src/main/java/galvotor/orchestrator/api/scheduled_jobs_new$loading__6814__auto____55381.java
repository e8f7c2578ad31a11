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
    static final Symbol req0scheduledJobManager = Symbol.intern(null, "galvotor.scheduled-job-manager");
    static final Symbol req1jobType = Symbol.intern(null, "galvotor.orchestrator.job-type");
    static final Symbol req2validators = Symbol.intern(null, "galvotor.validators");
    static final Symbol req3errors = Symbol.intern(null, "galvotor.orchestrator.errors");
    static final Symbol req4utils = Symbol.intern(null, "galvotor.orchestrator.api.utils");
    static final Symbol req5utils = Symbol.intern(null, "galvotor.orchestrator.utils");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCore);
            return ((IFn) require.getRawRoot()).invoke(req0scheduledJobManager, req1jobType, req2validators, req3errors, req4utils, req5utils);
        } finally {
            Var.popThreadBindings();
        }
    }
}
