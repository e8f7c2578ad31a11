/*
 * Builds the run-job dispatch function for JobTracker. Implementations of the interface are called
 * directly with the job id and exec-fn; any other object goes through find-protocol-method.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.job_tracker.JobTracker;

// method builder of JobTracker/run-job [this job-id exec-fn]
public final class job_tracker$fn__53547 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.job-tracker", "JobTracker");
    static final Keyword method = RT.keyword(null, "run-job");

    /**
     * The cache argument is unused, so the lookup for a non-implementing object repeats on every
     * call.
     */
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object jobId, Object execFn) {
                if (x instanceof JobTracker) return ((JobTracker) x).run_job(jobId, execFn);
                // x is passed again as the first argument, matching [this job-id exec-fn].
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, jobId, execFn);
            }
        };
    }
}
