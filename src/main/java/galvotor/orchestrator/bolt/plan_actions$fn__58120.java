/*
 * Defines run-command-async by binding that var's root to a four-argument function that records a
 * plan_command job, queues the command on a worker thread and returns the job id without waiting.
 * The nodes come from the run options' :targets. The options are reshaped once by
 * format-async-run-options, and that single map is used both for the job record and for every
 * transport call. The queued task calls execute-command with a closure that sends the command to
 * one target over a transport it is given.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

// (defn run-command-async [{:keys [job-thread-pool] :as config} plan-id user {:keys [targets] :as run-options}]):
// creates the job, runs the command on the job thread pool, returns the job id
public final class plan_actions$fn__58120 extends AFunction {
    static final Var runCommandAsync = RT.var("galvotor.orchestrator.bolt.plan-actions", "run-command-async");
    static final Var createActionJob = RT.var("galvotor.orchestrator.bolt.utils", "create-action-job");
    static final Var format = RT.var("galvotor.orchestrator.bolt.plan-actions", "format-async-run-options");
    static final Var executeCommand = RT.var("galvotor.orchestrator.bolt.plan-actions", "execute-command");
    static final Var runCommand = RT.var("galvotor.orchestrator.transport", "run-command");
    static final Keyword targets = RT.keyword(null, "targets");
    static final Keyword pool = RT.keyword(null, "job-thread-pool");

    public Object invoke() {
        // The arglists metadata gives doc and editor tooling the parameter vector; it is set on
        // the var before the root is bound.
        runCommandAsync.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern(null, "config"),
                Symbol.intern(null, "plan-id"), Symbol.intern(null, "user"), Symbol.intern(null, "run-options")))));
        runCommandAsync.bindRoot(new AFunction() {
            public Object invoke(Object config, Object planId, Object user, Object runOptions) {
                Object nodes = RT.get(runOptions, targets);
                // Formatting comes before job creation so the options stored with the job are the
                // same map later sent to each target.
                Object options = ((IFn) format.getRawRoot()).invoke(runOptions);
                Object jobId = ((IFn) createActionJob.getRawRoot()).invoke(config, "plan_command", planId, user, nodes, options);
                // When config has no Executor under :job-thread-pool, because the key is missing
                // or holds another type, the shared ForkJoinPool common pool runs the work
                // instead.
                Object p = RT.get(config, pool);
                (p instanceof Executor ? (Executor) p : ForkJoinPool.commonPool()).execute(() ->
                        ((IFn) executeCommand.getRawRoot()).applyTo(RT.seq(new Object[]{RT.keyword(null, "run-command"),
                                null, planId, jobId, nodes, config, new AFunction() {
                            // Called once per target with the transport to use; jobId and options
                            // are captured from the enclosing call, so every target in the job
                            // gets the same values.
                            public Object invoke(Object transport, Object target) {
                                return ((IFn) runCommand.getRawRoot()).invoke(transport, jobId, options, target);
                            }
                        }, user, options})));
                // Returned as soon as the task is queued, before the command has run on any node;
                // callers follow progress through this id.
                return jobId;
            }
        });
        // Returning the var lets the caller use the newly bound definition.
        return runCommandAsync;
    }
}
