/*
 * Starts apply-prep in the background and returns the job id at once, so the caller can follow the
 * job while it runs. The nodes are read from :targets, and the options are reformatted once and
 * used both for the job record and for the execution. The execution runs on the config's
 * :job-thread-pool when that is an Executor, otherwise on the common ForkJoinPool.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

// (defn apply-prep-async [{:keys [job-thread-pool] :as config} plan-id user {:keys [targets] :as run-options} encryption-key])
// -> the job id; apply-prep runs on the job thread pool
public final class plan_actions$apply_prep_async extends AFunction {
    static final Var createActionJob = RT.var("galvotor.orchestrator.bolt.utils", "create-action-job");
    static final Var format = RT.var("galvotor.orchestrator.bolt.plan-actions", "format-async-run-options");
    static final Var execute = RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-apply-prep");

    public Object invoke(Object config, Object planId, Object user, Object runOptions, Object encryptionKey) {
        Object nodes = RT.get(runOptions, RT.keyword(null, "targets"));
        // Both the job record and the execution below receive these formatted options, not the raw
        // run-options.
        Object options = ((IFn) format.getRawRoot()).invoke(runOptions);
        Object jobId = ((IFn) createActionJob.getRawRoot()).invoke(config, "plan_apply_prep", planId, user, nodes, options);
        Object p = RT.get(config, RT.keyword(null, "job-thread-pool"));
        (p instanceof Executor ? (Executor) p : ForkJoinPool.commonPool()).execute(() ->
                ((IFn) execute.getRawRoot()).invoke(config, planId, jobId, user, options, nodes, encryptionKey));
        return jobId;
    }
}
