/*
 * Starts a deploy job and returns the created job without waiting for the run. It resolves the
 * scope's nodes with get-nodes and rejects an empty target before writing anything. It then
 * creates the job row and stores the callbacks, and submits execute-deploy-job to the job thread
 * pool. The job row keeps the options with each callback's :secret removed, while store-callbacks
 * gets the callbacks untouched. The submitted task logs any failure with the job id before
 * rethrowing it. The rethrown error lands in the Future that submit returns, which is discarded,
 * so the log entry is its only trace.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn create-and-run-deploy-job [{:keys [job-thread-pool rbac-tk-service callback-dispatcher] :as config} user token
// {:keys [scope timeout callbacks] :as options} request]): the scope's nodes as the user sees them (none is
// errors/empty-target), a "deploy" job created with the options (its callbacks without their :secret), the
// callbacks stored, then execute-deploy-job submitted on the job thread pool (timeout seconds -> ms). Returns the
// created job.
public final class deploy$create_and_run_deploy_job extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.deploy");
    static final Var getNodes = RT.var("galvotor.orchestrator.deploy", "get-nodes");
    static final Var executeDeployJob = RT.var("galvotor.orchestrator.deploy", "execute-deploy-job");
    static final Var createJob = RT.var("galvotor.orchestrator.job", "create-job");
    static final Var storeCallbacks = RT.var("galvotor.orchestrator.callbacks", "store-callbacks");
    static final Var emptyTarget = RT.var("galvotor.orchestrator.errors", "empty-target");
    static final Var secToMs = RT.var("galvotor.orchestrator.utils", "sec->ms");
    static final Keyword scopeKey = RT.keyword(null, "scope"), timeoutKey = RT.keyword(null, "timeout");
    static final Keyword callbacks = RT.keyword(null, "callbacks"), environment = RT.keyword(null, "environment");
    static final Keyword callbackDispatcher = RT.keyword(null, "callback-dispatcher"), id = RT.keyword(null, "id");
    static final Keyword jobThreadPool = RT.keyword(null, "job-thread-pool");
    static final Keyword secret = RT.keyword(null, "secret");

    public Object invoke(Object config, Object user, Object token, Object options, Object request) {
        Object scope = RT.get(options, scopeKey);
        Object nodes = ((IFn) getNodes.getRawRoot()).invoke(scope, config, token, user);
        // The empty-target error carries the options' :environment and the scope.
        if (RT.count(nodes) == 0)
            throw Util.sneakyThrow((Throwable) ((IFn) emptyTarget.getRawRoot()).invoke(RT.get(options, environment), scope));
        Object stored = options;
        // Each callback map is copied without :secret into a new vector, e.g. [{:a 1 :secret s}]
        // is stored as [{:a 1}]; each callback must be a map for the cast to succeed.
        if (RT.get(options, callbacks) != null) {
            Object kept = PersistentVector.EMPTY;
            for (ISeq s = RT.seq(RT.get(options, callbacks)); s != null; s = s.next())
                kept = RT.conj((IPersistentCollection) kept, ((IPersistentMap) s.first()).without(secret));
            stored = RT.assoc(options, callbacks, kept);
        }
        Object job = ((IFn) createJob.getRawRoot()).invoke(config, "deploy", null, nodes, user, stored);
        Object jobId = RT.get(job, id);
        // Callbacks are stored only after create-job because they are keyed by the new job's :id.
        if (RT.get(options, callbacks) != null)
            ((IFn) storeCallbacks.getRawRoot()).invoke(RT.get(config, callbackDispatcher), jobId, "jobs", "deploy",
                    RT.get(options, callbacks));
        // A missing timeout stays nil instead of being converted.
        Object timeout = RT.get(options, timeoutKey) == null ? null
                : ((IFn) secToMs.getRawRoot()).invoke(RT.get(options, timeoutKey));
        // The task captures config, user, scope, nodes, jobId and timeout as they were at
        // submission.
        Callable<Object> run = () -> {
            try {
                return ((IFn) executeDeployJob.getRawRoot()).invoke(config, user, scope, nodes, jobId, timeout);
            } catch (Throwable e) {
                log.error("Deploy job {} failed", jobId, e);
                throw Util.sneakyThrow(e);
            }
        };
        ((ExecutorService) RT.get(config, jobThreadPool)).submit(run);
        return job;
    }
}
