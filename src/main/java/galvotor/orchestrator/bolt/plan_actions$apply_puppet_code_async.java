/*
 * Starts a Puppet code apply in the background. The nodes come from :target-specs and the compile
 * context from :compile-context in run-options. The job is recorded without the compile context,
 * the apply is queued on the config's :job-thread-pool (or on the common ForkJoinPool when that is
 * not an Executor), and the job id is returned straight away.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

// (defn apply-puppet-code-async [{:keys [job-thread-pool] :as config} plan-id user {:keys [compile-context target-specs]
//   :as run-options} encryption-key]) -> the job id; the apply runs on the job thread pool
public final class plan_actions$apply_puppet_code_async extends AFunction {
    static final Var createActionJob = RT.var("galvotor.orchestrator.bolt.utils", "create-action-job");
    static final Var execute = RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-apply-puppet-code");

    public Object invoke(Object config, Object planId, Object user, Object runOptions, Object encryptionKey) {
        Object nodes = RT.get(runOptions, RT.keyword(null, "target-specs"));
        Object ctx = RT.get(runOptions, RT.keyword(null, "compile-context"));
        Object jobId = ((IFn) createActionJob.getRawRoot()).invoke(config, "plan_apply", planId, user, nodes,
                RT.dissoc(runOptions, RT.keyword(null, "compile-context")));
        Object p = RT.get(config, RT.keyword(null, "job-thread-pool"));
        (p instanceof Executor ? (Executor) p : ForkJoinPool.commonPool()).execute(() -> ((IFn) execute.getRawRoot())
                .applyTo(RT.seq(new Object[]{config, planId, jobId, user, ctx, nodes, runOptions, encryptionKey})));
        return jobId;
    }
}
