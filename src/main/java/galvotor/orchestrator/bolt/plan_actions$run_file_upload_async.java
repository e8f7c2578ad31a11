/*
 * Starts a plan's file upload without waiting for it. The nodes are the run options' :targets, the
 * options pass through format-async-run-options, and a plan_upload job is recorded.
 * execute-file-upload is then queued on the job thread pool and the job id is returned. Any
 * throwable from the queued call is turned into one error value, recorded on each node, and the
 * job is then finished; the error is not rethrown.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

// (defn run-file-upload-async [{:keys [job-thread-pool] :as config} plan-id user {:keys [targets] :as run-options}])
// -> the job id; the action runs on the job thread pool
public final class plan_actions$run_file_upload_async extends AFunction {
    static final Var createActionJob = RT.var("galvotor.orchestrator.bolt.utils", "create-action-job");
    static final Var format = RT.var("galvotor.orchestrator.bolt.plan-actions", "format-async-run-options");
    static final Var execute = RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-file-upload");
    static final Var errorNode = RT.var("galvotor.orchestrator.job", "error-node");
    static final Var finishActionJob = RT.var("galvotor.orchestrator.bolt.utils", "finish-action-job");
    static final Var exceptionToError = RT.var("galvotor.orchestrator.bolt.utils", "exception->error");
    static final Keyword targets = RT.keyword(null, "targets");
    static final Keyword pool = RT.keyword(null, "job-thread-pool");

    public Object invoke(Object config, Object planId, Object user, Object runOptions) {
        Object nodes = RT.get(runOptions, targets);
        Object options = ((IFn) format.getRawRoot()).invoke(runOptions);
        Object jobId = ((IFn) createActionJob.getRawRoot()).invoke(config, "plan_upload", planId, user, nodes, options);
        // When config has no Executor under :job-thread-pool, the ForkJoinPool common pool runs
        // the upload.
        Object p = RT.get(config, pool);
        (p instanceof Executor ? (Executor) p : ForkJoinPool.commonPool()).execute(() -> {
            // This runs on the pool thread after the method has returned, so a failure can only be
            // recorded in the job.
            try {
                ((IFn) execute.getRawRoot()).invoke(config, planId, jobId, user, nodes, options);
            } catch (Throwable e) { // e.g. the file lookup failed: the nodes error out and the job ends failed
                // A single error value is built once and shared by all nodes of the job.
                Object error = ((IFn) exceptionToError.getRawRoot()).invoke(e);
                // When the targets are nil or empty the loop does nothing and only the job is
                // finished. Each node gets the config's :database and :callback-dispatcher values.
                for (ISeq s = RT.seq(nodes); s != null; s = s.next())
                    ((IFn) errorNode.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database")),
                            RT.get(config, RT.keyword(null, "callback-dispatcher")), jobId, s.first(), error);
                ((IFn) finishActionJob.getRawRoot()).invoke(config, jobId);
            }
        });
        // Returned while the upload is still queued or running.
        return jobId;
    }
}
