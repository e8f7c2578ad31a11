/*
 * Stops the three background jobs stored in the context, passing each to the caller's stop
 * function with {:interrupt? true}. Jobs whose key is missing or nil are skipped, so a partly
 * started service can still be stopped.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

// (defn- stop-direct-jobs! [context stop-job]): stops the purge, analytics and connection-test purge jobs
// (interrupting them)
public final class service$stop_direct_jobs_BANG_ extends AFunction {
    static final Object[] jobs = {RT.keyword(null, "job-purge-job"), RT.keyword(null, "analytics-job"),
            RT.keyword(null, "test-connection-purge-job")};
    static final Object interrupt = RT.map(RT.keyword(null, "interrupt?"), true);

    public Object invoke(Object context, Object stopJob) {
        for (Object job : jobs) {
            if (RT.get(context, job) != null) ((IFn) stopJob).invoke(RT.get(context, job), interrupt);
        }
        return null;
    }
}
