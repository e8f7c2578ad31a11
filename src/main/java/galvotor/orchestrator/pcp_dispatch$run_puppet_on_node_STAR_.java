/*
 * Runs the puppet run action on a future thread so the wait can be bounded, then turns the raw
 * result into a run summary via process-run-result. The three exits are the processed result, the
 * cause of the run's own exception rethrown as is, or an execution failure after a timeout, when
 * the run is cancelled and the kill function is called first.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// (defn run-puppet-on-node* [dispatch node job-id options internal-node-kill-fn timeout]): runs the puppet
// agent on the node through the dispatcher (pxp-module-puppet "run") and returns process-run-result of it.
// With a timeout (ms), a run that takes longer is abandoned: (internal-node-kill-fn) is called and an
// execution failure thrown.
public final class pcp_dispatch$run_puppet_on_node_STAR_ extends AFunction {
    static final Var runAction = RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "run-action");
    static final Var puppetRunFlags = RT.var("galvotor.orchestrator.pcp-dispatch", "puppet-run-flags");
    static final Var processRunResult = RT.var("galvotor.orchestrator.pcp-dispatch", "process-run-result");
    static final Var nodeUri = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "node->uri");
    static final Var executionFailure = RT.var("galvotor.orchestrator.errors", "execution-failure");
    static final Var futureCall = RT.var("clojure.core", "future-call");
    static final Keyword env = RT.keyword(null, "env");
    static final Keyword flags = RT.keyword(null, "flags");
    static final Keyword job = RT.keyword(null, "job");

    public Object invoke(Object dispatch, Object node, Object jobId, Object options, Object internalNodeKillFn,
                         Object timeout) {
        // env is always an empty vector, and the job id is stringified, so 42 becomes "42".
        Object params = RT.mapUniqueKeys(env, PersistentVector.EMPTY,
                flags, ((IFn) puppetRunFlags.getRawRoot()).invoke(options), job, String.valueOf(jobId));
        // The closure captures dispatch, node, jobId and params, so the future thread needs
        // nothing from the caller afterwards.
        Future<?> run = (Future<?>) ((IFn) futureCall.getRawRoot()).invoke(new AFunction() {
            public Object invoke() {
                return ((IFn) runAction.getRawRoot()).invoke(dispatch, node, jobId, "pxp-module-puppet", "run", params);
            }
        });
        Object result;
        try {
            // A nil timeout waits with no limit; a number is read as milliseconds, so 600000 waits
            // up to ten minutes.
            result = timeout == null ? run.get() : run.get(((Number) timeout).longValue(), TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            // cancel(true) interrupts the future's thread if it is still running the action.
            run.cancel(true);
            // The kill function is optional and runs after the cancel and before the failure is
            // thrown.
            if (internalNodeKillFn != null) ((IFn) internalNodeKillFn).invoke();
            throw Util.sneakyThrow((Throwable) ((IFn) executionFailure.getRawRoot())
                    .invoke(node, "the puppet run timed out after " + timeout + " ms"));
        } catch (ExecutionException e) {
            // Unwrapping makes the caller see the exception run-action threw, not the
            // ExecutionException wrapper.
            throw Util.sneakyThrow(e.getCause());
        } catch (InterruptedException e) {
            throw Util.sneakyThrow(e);
        }
        // process-run-result is given the node's uri, while the timeout failure above is built
        // from the node itself.
        return ((IFn) processRunResult.getRawRoot())
                .invoke(((IFn) nodeUri.getRawRoot()).invoke(node), result, jobId);
    }
}
