/*
 * Binds job-tracker to a factory around an ExecutorService. run-job submits exec-fn and records
 * its future under the job id, and stop-job removes that future and cancels it with interruption.
 * Each task removes its own entry when it ends, so the map holds only pending or running jobs.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.job_tracker.JobTracker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

// (defn job-tracker [thread-pool]): a JobTracker running exec-fns on the ExecutorService thread-pool,
// keeping each job's future until it ends; stop-job cancels (interrupts) it and returns whether it did
public final class job_tracker$fn__53563 extends AFunction {
    static final Var jobTracker = RT.var("galvotor.orchestrator.job-tracker", "job-tracker");

    public Object invoke() {
        jobTracker.bindRoot(new AFunction() {
            public Object invoke(Object threadPool) {
                final Map<Object, Future<?>> futures = new ConcurrentHashMap<>();
                return new JobTracker() {
                    public Object run_job(final Object jobId, final Object execFn) {
                        // Holding the lock across submit and put blocks a fast task in its finally
                        // until the put is done. Its remove therefore always follows the put and
                        // cannot leave a stale entry.
                        synchronized (futures) {
                            Future<?> f = ((ExecutorService) threadPool).submit(() -> {
                                try {
                                    return ((IFn) execFn).invoke();
                                } finally {
                                    synchronized (futures) { futures.remove(jobId); }
                                }
                            });
                            if (!f.isDone()) futures.put(jobId, f);
                            return f;
                        }
                    }

                    public Object stop_job(Object jobId) {
                        Future<?> f = futures.remove(jobId);
                        // Removing before cancelling matters, because a task cancelled before it
                        // starts never reaches its finally. An unknown or already ended job
                        // returns false.
                        return f != null && f.cancel(true);
                    }
                };
            }
        });
        return null;
    }
}
