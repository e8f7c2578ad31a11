/*
 * Marks every job with an open status row in a running state as failed and records an aborted
 * event for each, through the callback dispatcher.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn clean-jobs [db callback-dispatcher]): every job still in a running state becomes 'failed' with a
// job_aborted event
public final class job$clean_jobs extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var runningStates = RT.var("galvotor.orchestrator.job", "running-states");
    static final Var transitionJob = RT.var("galvotor.orchestrator.job", "transition-job");
    static final Var insertJobEvent = RT.var("galvotor.orchestrator.job", "insert-job-event");
    static final Keyword jobId = RT.keyword(null, "job_id");

    public Object invoke(Object db, Object dispatcher) {
        Object states = runningStates.getRawRoot();
        // Only the first three entries of running-states are bound to the three placeholders, so
        // that var must hold at least three states.
        Object rows = ((IFn) query.getRawRoot()).invoke(db, RT.vector(
                "SELECT job_id FROM job_statuses WHERE exit_time IS NULL AND state IN (?, ?, ?)",
                RT.nth(states, 0), RT.nth(states, 1), RT.nth(states, 2)));
        // Each job is transitioned before its event is inserted. No transaction spans a job's two
        // steps or the whole loop.
        for (ISeq s = RT.seq(rows); s != null; s = s.next()) {
            Object id = RT.get(s.first(), jobId);
            ((IFn) transitionJob.getRawRoot()).invoke(db, id, "failed");
            ((IFn) insertJobEvent.getRawRoot()).invoke(db, dispatcher, id, "aborted", null, "failed");
        }
        return null;
    }
}
