/*
 * Builds the dispatcher for the job-running? protocol method, calling job_running_QMARK_ directly
 * on JobType implementers and resolving an extension for any other value.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.job_type.JobType;

// method builder of JobType/job-running? [this job-id]
public final class job_type$fn__55181 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.job-type", "JobType");
    static final Keyword method = RT.keyword(null, "job-running?");

    /**
     * Ignores its cache argument and returns a fresh function each time.
     */
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object jobId) {
                if (x instanceof JobType)
                    return ((JobType) x).job_running_QMARK_(jobId);
                // Extension lookup happens on every call through find-protocol-method, based on
                // the value's class.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, jobId);
            }
        };
    }
}
