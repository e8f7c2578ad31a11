/*
 * Runs execute-on-node for each target as an executor task and collects the results in target
 * order. A :concurrency limit in the run options builds a fresh fixed pool of that size, which is
 * shut down afterward. Without a limit, the config's :job-executor is used if it is an
 * ExecutorService, and ForkJoinPool's common pool otherwise.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;

// (defn await-execute-on-nodes [config job-id targets dispatch-fn run-options & {:keys [sensitive? plan-action
//   result-callback encryption-key]}]): execute-on-node for each target on the :job-executor pool (at most the
// run-options' :concurrency targets at once when given), waits for all, returns the vector of their results
public final class utils$await_execute_on_nodes extends RestFn {
    static final Var executeOnNode = RT.var("galvotor.orchestrator.bolt.utils", "execute-on-node");
    static final Keyword jobExecutor = RT.keyword(null, "job-executor"), concurrency = RT.keyword(null, "concurrency");
    static final Keyword sensitive = RT.keyword(null, "sensitive?");
    static final Keyword planAction = RT.keyword(null, "plan-action");
    static final Keyword resultCallback = RT.keyword(null, "result-callback");
    static final Keyword encryptionKey = RT.keyword(null, "encryption-key");

    public int getRequiredArity() {
        return 5;
    }

    protected Object doInvoke(Object config, Object jobId, Object targets, Object dispatchFn, Object runOptions, Object rest) {
        ISeq kvs = (ISeq) rest;
        // Trailing keyword arguments arrive as a seq. A single element is taken to be an options
        // map already; otherwise the pairs become a map, so (:sensitive? true :plan-action "p")
        // gives {:sensitive? true :plan-action "p"}. No trailing arguments give an empty map.
        Object opts = kvs != null && kvs.next() == null ? kvs.first() : PersistentHashMap.create(kvs);
        Object pool = RT.get(config, jobExecutor), limit = RT.get(runOptions, concurrency);
        // The limit takes priority over the configured pool. A private pool is created only in
        // that case, so only that pool is shut down below and shared pools stay running.
        ExecutorService executor = limit != null ? Executors.newFixedThreadPool(RT.intCast(limit))
                : pool instanceof ExecutorService ? (ExecutorService) pool : ForkJoinPool.commonPool();
        List<Future> futures = new ArrayList<>();
        for (ISeq s = RT.seq(targets); s != null; s = s.next()) {
            Object target = s.first();
            // The arguments follow execute-on-node's positional order. The eighth, the job-started
            // channel, is nil, so no channel is closed.
            futures.add(executor.submit(() -> ((IFn) executeOnNode.getRawRoot()).applyTo(RT.seq(new Object[]{
                    config, jobId, target, dispatchFn, RT.get(opts, sensitive), RT.get(opts, planAction),
                    RT.get(opts, resultCallback), null, RT.get(opts, encryptionKey)}))));
        }
        PersistentVector results = PersistentVector.EMPTY;
        try {
            // Futures are awaited in submission order, so the i-th result belongs to the i-th
            // target even when tasks finish out of order. The first failing get ends the loop.
            for (Future f : futures) results = results.cons(f.get());
        } catch (Exception e) {
            // The ExecutionException or InterruptedException from get is rethrown as it is,
            // without being declared or wrapped.
            throw Util.sneakyThrow(e);
        } finally {
            // shutdown lets tasks already submitted run to completion; it neither waits for them
            // nor cancels them.
            if (limit != null) executor.shutdown();
        }
        return results;
    }
}
