/*
 * Builds the function that dispatches the execute-job protocol method: a JobType implementer is
 * called directly, and any other value goes through the protocol's registered extensions.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.job_type.JobType;

// method builder of JobType/execute-job [this job-id sensitive-input]
public final class job_type$fn__55166 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.job-type", "JobType");
    static final Keyword method = RT.keyword(null, "execute-job");

    /**
     * The cache argument is not read; each call returns a new dispatcher.
     */
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object jobId, Object sensitiveInput) {
                if (x instanceof JobType)
                    return ((JobType) x).execute_job(jobId, sensitiveInput);
                // For other values, find-protocol-method looks up the extension again on every
                // call, which is then invoked with the same three arguments.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, jobId, sensitiveInput);
            }
        };
    }
}
