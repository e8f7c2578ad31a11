/*
 * Wraps execute-task-job in a Callable, submits it to the ExecutorService stored under
 * :job-thread-pool in config, and returns the resulting Future. Any throwable from the run is
 * logged with the job id and rethrown, so it also surfaces through the Future's get as an
 * ExecutionException.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn- submit-task-job [job-id internal-node-kill-fn bundled-nodes task-data {:keys [job-thread-pool] :as config}
// user options]) : the Future of execute-task-job run on the job thread pool (a failure is logged)
public final class task$submit_task_job extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.task");
    static final Var executeTaskJob = RT.var("galvotor.orchestrator.task", "execute-task-job");
    static final Keyword jobThreadPool = RT.keyword(null, "job-thread-pool");

    public Object invoke(Object jobId, Object killFn, Object bundledNodes, Object taskData, Object config, Object user,
                         Object options) {
        Callable<Object> run = () -> {
            try {
                return ((IFn) executeTaskJob.getRawRoot()).invoke(jobId, killFn, bundledNodes, taskData, config, user, options);
            } catch (Throwable e) {
                // SLF4J treats the trailing throwable as the exception to log, so the stack trace
                // is printed after the message with the job id filled in.
                log.error("Task job {} failed", jobId, e);
                throw Util.sneakyThrow(e);
            }
        };
        // A config without :job-thread-pool fails here with a NullPointerException, before
        // anything is submitted.
        return ((ExecutorService) RT.get(config, jobThreadPool)).submit(run);
    }
}
