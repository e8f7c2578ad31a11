/*
 * Runs a task on a netconf target through the bolt client's netconf-run-task. It passes the reply
 * through process-bolt-response, and logs the task name, node and job id at info level first.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn- run-task* [bolt-client job-id options task-data target]):
// runs the task (task-data) with the job's :params on target over netconf, bounded by timeout (seconds).
public final class netconf$run_task_STAR_ extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.transports.netconf");
    static final Var runTask = RT.var("galvotor.orchestrator.bolt.client", "netconf-run-task");
    static final Var process = RT.var("galvotor.orchestrator.transport", "process-bolt-response");
    static final Keyword timeout = RT.keyword(null, "timeout");
    static final Keyword params = RT.keyword(null, "params");
    static final Keyword name = RT.keyword(null, "name");
    static final Keyword node = RT.keyword(null, "node");

    public Object invoke(Object boltClient, Object jobId, Object options, Object taskData, Object target) {
        // The log line reads :name and :node with RT.get, so missing keys print as null instead of
        // failing.
        log.info("Running task {} on {} over netconf for job {}", RT.get(taskData, name), RT.get(target, node), jobId);
        // Arguments go to netconf-run-task as client, target, task data, params, timeout. Params
        // default to an empty map only when the options lack the :params key; a missing :timeout
        // is passed as nil.
        return ((IFn) process.getRawRoot()).invoke(((IFn) runTask.getRawRoot()).invoke(boltClient, target,
                taskData, RT.get(options, params, RT.map()), RT.get(options, timeout)));
    }
}
