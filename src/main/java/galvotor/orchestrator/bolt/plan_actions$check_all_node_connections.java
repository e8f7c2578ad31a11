/*
 * Polls nodes until every one reports connected or the deadline passes, then finishes them all.
 * Each node is bundled with its context and started once. Each round then first asks the stopper
 * whether the job has been stopped, checks only the still-pending nodes, and records each
 * response, or a failed state when none came back, in a results map that carries over between
 * rounds. A node stays pending until its state is "finished", so its entry is overwritten on every
 * retry. The final map is handed to finish-all-nodes-for-wait.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashMap;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn check-all-node-connections [config job-id raw-nodes retry_interval end_time _options]): checks the nodes
// not yet connected every retry_interval seconds until all are or end_time (epoch ms) passes; finishes every node
// (unconnected ones failed, all skipped when the job is stopped) and returns the node results
public final class plan_actions$check_all_node_connections extends AFunction {
    static final Var bundle = RT.var("galvotor.orchestrator.bolt.utils", "bundle-nodes-with-context");
    static final Var awaitChecks = RT.var("galvotor.orchestrator.bolt.plan-actions", "await-node-connection-checks");
    static final Var finishAll = RT.var("galvotor.orchestrator.bolt.plan-actions", "finish-all-nodes-for-wait");
    static final Var startNode = RT.var("galvotor.orchestrator.job", "start-node");
    static final Var skipNode = RT.var("galvotor.orchestrator.job", "skip-node");
    static final Var nodeResult = RT.var("galvotor.orchestrator.bolt.utils", "node-result");
    static final Keyword database = RT.keyword(null, "database");
    static final Keyword callbackDispatcher = RT.keyword(null, "callback-dispatcher");
    static final Keyword stopper = RT.keyword(null, "stopper");
    static final Keyword stopQ = RT.keyword(null, "stop?");
    static final Keyword transports = RT.keyword(null, "transports");
    static final Keyword node = RT.keyword(null, "node");
    static final Keyword transport = RT.keyword(null, "transport");
    static final Keyword state = RT.keyword(null, "state");

    public Object invoke(Object config, Object jobId, Object rawNodes, Object retryInterval, Object endTime, Object options) {
        // The database and callback dispatcher are shared by every start, skip and finish call
        // below.
        Object db = RT.get(config, database), cb = RT.get(config, callbackDispatcher);
        // When the config has no stopper or :stop? function, this is nil and the stop check is
        // skipped on every round.
        Object stop = RT.get(RT.get(config, stopper), stopQ);
        Object pending = ((IFn) bundle.getRawRoot()).invoke(config, rawNodes);
        // Nodes are started once, before the loop, so retries never start a node again.
        for (ISeq s = RT.seq(pending); s != null; s = s.next())
            ((IFn) startNode.getRawRoot()).invoke(db, cb, jobId, RT.get(s.first(), node), PersistentArrayMap.EMPTY,
                    RT.get(s.first(), transport));
        IPersistentMap results = PersistentHashMap.EMPTY;
        while (true) {
            // The stop check runs before every round, the first included, so a job stopped before
            // any check skips all of its nodes.
            if (stop != null && RT.booleanCast(((IFn) stop).invoke(jobId))) {
                PersistentVector out = PersistentVector.EMPTY;
                // Skipping walks the raw nodes, not the pending ones, so every node is reported as
                // skipped, including nodes that connected in earlier rounds; the results gathered
                // so far are dropped.
                for (ISeq s = RT.seq(rawNodes); s != null; s = s.next()) {
                    ((IFn) skipNode.getRawRoot()).invoke(db, cb, jobId, s.first(), PersistentArrayMap.EMPTY);
                    out = out.cons(((IFn) nodeResult.getRawRoot()).invoke(s.first(), RT.map(state, "skipped")));
                }
                return out;
            }
            Object checked = ((IFn) awaitChecks.getRawRoot()).invoke(RT.get(config, transports), jobId, pending);
            PersistentVector notConnected = PersistentVector.EMPTY;
            for (ISeq s = RT.seq(pending); s != null; s = s.next()) {
                Object response = RT.get(checked, RT.get(s.first(), node));
                // A node missing from the check responses is recorded as {:state "failed"}.
                results = results.assoc(RT.get(s.first(), node), response != null ? response : RT.map(state, "failed"));
                // A missing response has no state, so that node stays pending and is checked again
                // next round; cons on a vector appends, so the pending order is kept.
                if (!"finished".equals(RT.get(response, state))) notConnected = notConnected.cons(s.first());
            }
            pending = notConnected;
            // The deadline is tested only after a round of checks, so at least one check always
            // runs; with wait_time 0, for example, nodes get one check and are then finished with
            // their last recorded state.
            if (notConnected.count() == 0 || System.currentTimeMillis() >= ((Number) endTime).longValue())
                return ((IFn) finishAll.getRawRoot()).invoke(db, cb, jobId, results);
            try {
                // The interval is in seconds and may be fractional: 0.5 sleeps 500 ms. The cast
                // truncates, so 0.0015 sleeps 1 ms.
                Thread.sleep((long) (((Number) retryInterval).doubleValue() * 1000));
            } catch (InterruptedException e) {
                // An interrupt ends the wait and propagates unwrapped as the original
                // InterruptedException.
                throw Util.sneakyThrow(e);
            }
        }
    }
}
