/*
 * Runs one target of a job and records its lifecycle through the job namespace. If the config's
 * stopper says the job should stop, the node is marked skipped and is never dispatched. Otherwise
 * the node is marked started, the job-started channel is closed, a transport is chosen and
 * dispatch-fn is called, and the state and result are stored. An exception is logged, converted by
 * exception->error and recorded as a node error. The skipped, stored or failed response then goes
 * through node-result to the callback.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn- execute-on-node [config job-id target dispatch-fn redact-sensitive-output plan-action result-callback
//   job-started-chan encryption-key]): runs (dispatch-fn transport target) and records the node's events;
// returns the node result when plan-action is set
public final class utils$execute_on_node extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.bolt.utils");
    static final Var startNode = RT.var("galvotor.orchestrator.job", "start-node");
    static final Var skipNode = RT.var("galvotor.orchestrator.job", "skip-node");
    static final Var errorNode = RT.var("galvotor.orchestrator.job", "error-node");
    static final Var close = RT.var("clojure.core.async", "close!");
    static final Var storeNodeResult = RT.var("galvotor.orchestrator.bolt.utils", "store-node-result");
    static final Var exceptionToError = RT.var("galvotor.orchestrator.bolt.utils", "exception->error");
    static final Var nodeResult = RT.var("galvotor.orchestrator.bolt.utils", "node-result");
    static final Var transportForTarget = RT.var("galvotor.orchestrator.bolt.utils", "transport-for-target");
    static final Keyword database = RT.keyword(null, "database");
    static final Keyword stopper = RT.keyword(null, "stopper");
    static final Keyword stopQ = RT.keyword(null, "stop?");
    static final Keyword transports = RT.keyword(null, "transports");
    static final Keyword cbd = RT.keyword(null, "callback-dispatcher");
    static final Keyword nodeKey = RT.keyword(null, "node");
    static final Keyword transport = RT.keyword(null, "transport");
    static final Keyword state = RT.keyword(null, "state");
    static final Keyword result = RT.keyword(null, "result");
    static final Keyword error = RT.keyword(null, "_error");

    public Object invoke(Object config, Object jobId, Object target, Object dispatchFn, Object redact, Object planAction,
                         Object resultCallback, Object jobStartedChan, Object encryptionKey) {
        Object db = RT.get(config, database), cb = RT.get(config, cbd), node = RT.get(target, nodeKey);
        // :stop? is looked up inside the config's :stopper map; when it is absent, the job is
        // never treated as stopped.
        Object stop = RT.get(RT.get(config, stopper), stopQ);
        Object response;
        // booleanCast makes any truthy return stop the node; nil or false lets it proceed.
        if (stop != null && RT.booleanCast(((IFn) stop).invoke(jobId))) {
            ((IFn) skipNode.getRawRoot()).invoke(db, cb, jobId, node, PersistentArrayMap.EMPTY);
            // The skipped response has the shape of a transport response, and node-result reports
            // it as "failure" because its state is not "finished".
            response = RT.map(state, "skipped", result, PersistentArrayMap.EMPTY);
        } else {
            // A keyword transport such as :ssh is recorded by its name "ssh"; a string or other
            // value passes through unchanged.
            Object transportName = RT.get(target, transport) instanceof Keyword ? ((Keyword) RT.get(target, transport)).getName() : RT.get(target, transport);
            ((IFn) startNode.getRawRoot()).invoke(db, cb, jobId, node, PersistentArrayMap.EMPTY, transportName);
            // The channel is closed only after start-node has run, so waiters are released once
            // the node is recorded as started. await-execute-on-nodes passes nil, which skips
            // this.
            if (jobStartedChan != null) ((IFn) close.getRawRoot()).invoke(jobStartedChan);
            try {
                // transport-for-target picks from the config's :transports; a failure here is also
                // caught below and recorded as a node error.
                Object t = ((IFn) transportForTarget.getRawRoot()).invoke(RT.get(config, transports), target);
                // The result is stored inside the same try, so a failed store after a successful
                // dispatch is recorded as an error and the response is replaced by a failed one.
                response = ((IFn) dispatchFn).invoke(t, target);
                ((IFn) storeNodeResult.getRawRoot()).invoke(db, jobId, node, RT.get(response, state), transportName,
                        planAction, RT.get(response, result), redact, cb, encryptionKey);
            } catch (Exception e) {
                // SLF4J treats the trailing exception as the throwable and logs its stack trace
                // after filling the two placeholders.
                log.warn("Action on {} for job {} failed", node, jobId, e);
                Object err = ((IFn) exceptionToError.getRawRoot()).invoke(e);
                ((IFn) errorNode.getRawRoot()).invoke(db, cb, jobId, node, err);
                // err is wrapped under :_error, the same shape dispatch-timeout-error produces.
                response = RT.map(state, "failed", result, RT.map(error, err));
            }
        }
        Object out = ((IFn) nodeResult.getRawRoot()).invoke(node, response);
        // The callback gets the result of each node that reaches this line, whether or not a plan
        // action is set.
        if (resultCallback != null) ((IFn) resultCallback).invoke(out);
        // Without a plan action, callers get nil, so await-execute-on-nodes returns a vector of
        // nils for such jobs.
        return planAction == null ? null : out;
    }
}
