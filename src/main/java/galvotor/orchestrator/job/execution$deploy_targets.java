/*
 * Runs deploy-fn over targets with `concurrency` threads sharing one concurrent queue. Each worker
 * polls until the queue is empty and asks stop? before every target, so a stopped job drains its
 * remaining targets undeployed. The caller joins every worker, then rethrows the first failure or
 * returns the results.
 */
package galvotor.orchestrator.job;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

// (defn deploy-targets [deploy-fn concurrency targets job-id stopper] {:pre [(pos? concurrency)]}):
// `concurrency` workers take targets in turn and call deploy-fn on each, skipping them once (stop? job-id);
// an interrupt signals (stop! job-id). Returns the vector of the deploy-fn results.
public final class execution$deploy_targets extends AFunction {
    static final Var boundFn = RT.var("clojure.core", "bound-fn*");
    static final Keyword stopQ = RT.keyword(null, "stop?"), stopB = RT.keyword(null, "stop!");

    public Object invoke(Object deployFn, Object concurrency, Object targets, final Object jobId, Object stopper) {
        if (!Numbers.isPos(concurrency)) throw new AssertionError("Assert failed: (pos? concurrency)");
        // bound-fn* carries the caller's dynamic bindings into the worker threads.
        final IFn deploy = (IFn) ((IFn) boundFn.getRawRoot()).invoke(deployFn);
        final IFn shouldStop = (IFn) RT.get(stopper, stopQ);
        // The queue is filled up front; empty or nil targets give an empty result.
        final Queue<Object> queue = new ConcurrentLinkedQueue<>(Arrays.asList(RT.seqToArray(RT.seq(targets))));
        // Results are appended as deploys finish, so their order follows completion, not target
        // order. Skipped targets add nothing.
        final List<Object> results = Collections.synchronizedList(new ArrayList<>());
        final AtomicReference<Throwable> failure = new AtomicReference<>();
        List<Thread> workers = new ArrayList<>();
        // intValue truncates, so a concurrency of 2.5 passes pos? and starts 2 workers, while 0.5
        // passes but starts none.
        for (int i = 0; i < ((Number) concurrency).intValue(); i++) {
            Thread t = new Thread(() -> {
                try {
                    for (Object target; (target = queue.poll()) != null; )
                        if (!RT.booleanCast(shouldStop.invoke(jobId))) results.add(deploy.invoke(target));
                } catch (Throwable e) {
                    // Only the first throwable is kept; the other workers keep draining the queue.
                    failure.compareAndSet(null, e);
                }
            }, "job-" + jobId + "-worker-" + i);
            t.start();
            workers.add(t);
        }
        for (Thread t : workers) {
            // Joining resumes after each interrupt, so the method returns only once every worker
            // has ended. Each interrupt triggers a fresh stop! call.
            while (t.isAlive()) {
                try {
                    t.join();
                } catch (InterruptedException e) {
                    ((IFn) RT.get(stopper, stopB)).invoke(jobId);
                }
            }
        }
        // sneakyThrow rethrows the original throwable unwrapped, even a checked one.
        if (failure.get() != null) throw Util.sneakyThrow(failure.get());
        return LazilyPersistentVector.create(results);
    }
}
