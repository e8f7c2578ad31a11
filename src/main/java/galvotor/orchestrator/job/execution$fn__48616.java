/*
 * Builds the run-job dispatch function. Objects implementing the JobExecutor interface are called
 * directly; any other object has its method looked up through find-protocol-method.
 */
package galvotor.orchestrator.job;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.job.execution.JobExecutor;

// method builder of JobExecutor/run-job [this deploy-fn options job-id targets]
public final class execution$fn__48616 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.job.execution", "JobExecutor");
    static final Keyword method = RT.keyword(null, "run-job");

    /**
     * The cache argument is unused, so the lookup for a non-implementing object repeats on every
     * call.
     */
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object deployFn, Object options, Object jobId, Object targets) {
                if (x instanceof JobExecutor) return ((JobExecutor) x).run_job(deployFn, options, jobId, targets);
                // x is passed again as the first argument, matching the protocol signature [this
                // deploy-fn options job-id targets].
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, deployFn, options, jobId, targets);
            }
        };
    }
}
