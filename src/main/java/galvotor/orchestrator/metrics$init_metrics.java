/*
 * Registers gauges for the database thread pool and for the number of running jobs of each type,
 * and returns them in a map together with the registry. The pool gauges read the executor on each
 * poll. The job gauges resolve galvotor.orchestrator.job/state-count at read time and call it with
 * the db, the type and "running".
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.util.concurrent.ThreadPoolExecutor;

// (defn init-metrics [registry metrics-name db db-thread-pool])
// {:registry .. :db-queue-size .. :db-active-threads .. :running-deploy-jobs .. :running-task-jobs ..}:
// gauges of the db thread pool and of the running jobs of each type (galvotor.orchestrator.job/state-count).
public final class metrics$init_metrics extends AFunction {
    static final Var gauge = RT.var("galvotor.orchestrator.metrics", "gauge");
    static final Var requiringResolve = RT.var("clojure.core", "requiring-resolve");
    static final Symbol stateCount = Symbol.intern("galvotor.orchestrator.job", "state-count");
    static final Keyword registryKey = RT.keyword(null, "registry");
    static final Keyword dbQueueSize = RT.keyword(null, "db-queue-size");
    static final Keyword dbActiveThreads = RT.keyword(null, "db-active-threads");
    /**
     * Each type gives a map key :running-<type>-jobs and a metric <name>.jobs.<type>.running, so
     * adding a string here adds both.
     */
    static final String[] jobTypes = {"deploy", "task"};

    public Object invoke(Object registry, Object metricsName, Object db, Object dbThreadPool) {
        IFn g = (IFn) gauge.getRawRoot();
        // The cast happens once, up front, so an argument that is not an executor fails here
        // rather than when a gauge is first read.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) dbThreadPool;
        IPersistentMap metrics = RT.map(registryKey, registry,
                dbQueueSize, g.invoke(registry, metricsName + ".db-thread-pool.queue-size", new AFunction() {
                    public Object invoke() {
                        // The metric <name>.db-thread-pool.queue-size counts tasks waiting for a
                        // database thread.
                        return pool.getQueue().size();
                    }
                }),
                dbActiveThreads, g.invoke(registry, metricsName + ".db-thread-pool.active-threads", new AFunction() {
                    public Object invoke() {
                        // The metric <name>.db-thread-pool.active-threads is the executor's
                        // approximate count of threads currently running a task.
                        return pool.getActiveCount();
                    }
                }));
        // For "deploy" with the name "orch", the key is :running-deploy-jobs and the metric is
        // orch.jobs.deploy.running.
        for (String type : jobTypes)
            metrics = metrics.assoc(RT.keyword(null, "running-" + type + "-jobs"),
                    g.invoke(registry, metricsName + ".jobs." + type + ".running", new AFunction() {
                        public Object invoke() {
                            // requiring-resolve loads the job namespace if needed and looks up the
                            // var on every read, so this namespace has no load-time dependency on
                            // it.
                            return ((IFn) ((IFn) requiringResolve.getRawRoot()).invoke(stateCount)).invoke(db, type, "running");
                        }
                    }));
        return metrics;
    }
}
