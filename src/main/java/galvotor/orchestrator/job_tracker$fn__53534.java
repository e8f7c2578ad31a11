/*
 * Builds the stop-job dispatch function. A JobTracker implementation is called directly with the
 * job id; any other object has its method found through find-protocol-method.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.job_tracker.JobTracker;

// method builder of JobTracker/stop-job [this job-id]
public final class job_tracker$fn__53534 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.job-tracker", "JobTracker");
    static final Keyword method = RT.keyword(null, "stop-job");

    /**
     * The cache argument is unused, so the lookup for a non-implementing object repeats on every
     * call.
     */
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object jobId) {
                if (x instanceof JobTracker) return ((JobTracker) x).stop_job(jobId);
                // x is passed again as the first argument, matching [this job-id].
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x)).invoke(x, jobId);
            }
        };
    }
}
