/*
 * Builds the five-argument dispatcher for report-scheduled-job: the target value, then the
 * reporter, owner, start time and job input, which go straight to the interface method for JobType
 * implementers or to a protocol extension otherwise.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.job_type.JobType;

// method builder of JobType/report-scheduled-job [this activity-reporter owner start-time job-input]
public final class job_type$fn__55220 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.job-type", "JobType");
    static final Keyword method = RT.keyword(null, "report-scheduled-job");

    /**
     * cache is not read; each call yields a fresh function.
     */
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object activityReporter, Object owner, Object startTime, Object jobInput) {
                if (x instanceof JobType)
                    return ((JobType) x).report_scheduled_job(activityReporter, owner, startTime, jobInput);
                // A value that does not implement the interface triggers a find-protocol-method
                // lookup on every call, and the extension is then invoked with all five arguments.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, activityReporter, owner, startTime, jobInput);
            }
        };
    }
}
