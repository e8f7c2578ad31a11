/*
 * Binds job-executor to a factory that takes a default concurrency and a stopper map and returns a
 * JobExecutor whose run-job forwards to deploy-targets.
 */
package galvotor.orchestrator.job;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.job.execution.JobExecutor;

// (defn job-executor [concurrency stopper] (reify JobExecutor (run-job [_ deploy-fn options job-id targets]
//   (deploy-targets deploy-fn (or (:concurrency options) concurrency) targets job-id stopper)))): the executor jobs run on
public final class execution$fn__48636 extends AFunction {
    static final Var jobExecutor = RT.var("galvotor.orchestrator.job.execution", "job-executor");
    static final Var deployTargets = RT.var("galvotor.orchestrator.job.execution", "deploy-targets");
    static final Keyword concurrencyKey = RT.keyword(null, "concurrency");

    public Object invoke() {
        // A per-run :concurrency overrides the default. With a default of 10, options
        // {:concurrency 4} run four workers, while {} or nil options run ten.
        jobExecutor.bindRoot(new AFunction() {
            public Object invoke(final Object concurrency, final Object stopper) {
                return new JobExecutor() {
                    public Object run_job(Object deployFn, Object options, Object jobId, Object targets) {
                        // Every run of one executor shares the stopper given at construction.
                        // deploy-targets is read from its var on each call, so redefining it needs
                        // no new executor.
                        return ((IFn) deployTargets.getRawRoot()).invoke(deployFn,
                                RT.get(options, concurrencyKey) != null ? RT.get(options, concurrencyKey) : concurrency,
                                targets, jobId, stopper);
                    }
                };
            }
        });
        return null;
    }
}
