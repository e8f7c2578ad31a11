/*
 * Puts the database back in a consistent state at startup, and only for a non-replica. One
 * callback dispatcher is built from the database, the encryption key, the authenticated client and
 * the thread pool. That dispatcher is passed to the job and plan job cleanups and then used to
 * enqueue every callback invocation still stored as queued. Connection tests are cleaned up with
 * the database alone.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn reconcile-db-state [{:keys [callback-dispatcher-thread-pool authenticated-client]} replication-mode
// encryption-key db]): unless a replica, ends what a crash left running (jobs, plan jobs, connection tests) and
// queues the callback invocations that were not delivered
public final class service$reconcile_db_state extends AFunction {
    static final Var createDispatcher = RT.var("galvotor.orchestrator.callbacks", "create-callback-dispatcher");
    static final Var cleanDb = RT.var("galvotor.orchestrator.job", "clean-db");
    static final Var cleanPlanJobs = RT.var("galvotor.orchestrator.plan-job", "clean-plan-jobs");
    static final Var cleanupTests = RT.var("galvotor.orchestrator.connection-tests", "cleanup-unfinished-connection-tests");
    static final Var enqueue = RT.var("galvotor.orchestrator.callbacks", "enqueue");
    static final Var queued = RT.var("galvotor.orchestrator.callbacks", "load-queued-callback-invocations");
    /**
     * Config keys destructured in the signature; both feed only the dispatcher.
     */
    static final Keyword pool = RT.keyword(null, "callback-dispatcher-thread-pool");
    static final Keyword client = RT.keyword(null, "authenticated-client");
    static final Keyword id = RT.keyword(null, "id"), callbackId = RT.keyword(null, "callback_id");
    static final Keyword eventType = RT.keyword(null, "event_type"), eventId = RT.keyword(null, "event_id");
    static final Keyword node = RT.keyword(null, "node");

    public Object invoke(Object config, Object replicationMode, Object encryptionKey, Object db) {
        // Only the exact string "replica" skips the work; in that case no dispatcher is created
        // and nothing is touched.
        if (Util.equiv("replica", replicationMode)) return null;
        // One dispatcher is shared by the cleanups and the re-enqueueing.
        Object cbd = ((IFn) createDispatcher.getRawRoot()).invoke(db, encryptionKey,
                RT.get(config, client), RT.get(config, pool));
        ((IFn) cleanDb.getRawRoot()).invoke(db, cbd);
        ((IFn) cleanPlanJobs.getRawRoot()).invoke(db, cbd);
        ((IFn) cleanupTests.getRawRoot()).invoke(db);
        // Queued invocations are loaded after the cleanups have run, so the loaded set reflects
        // the cleaned database.
        for (ISeq s = RT.seq(((IFn) queued.getRawRoot()).invoke(db)); s != null; s = s.next()) {
            // The invocation's fields go to enqueue positionally: callback id, event type, event
            // id, invocation id, then node. Reordering them here or in enqueue would mismatch them
            // silently.
            Object inv = s.first();
            ((IFn) enqueue.getRawRoot()).invoke(cbd, RT.get(inv, callbackId), RT.get(inv, eventType), RT.get(inv, eventId), RT.get(inv, id),
                    RT.get(inv, node));
        }
        // The function exists for its effects, so it returns nil.
        return null;
    }
}
