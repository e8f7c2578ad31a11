/*
 * Checks in a fixed order: first that the job exists, then that the event row exists in
 * plan_events, then that the event's plan_job_id equals the given job id. Returns nil when every
 * check passes.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn assert-plan-job-event-ids-match [db event-id job-id]): throws unknown-job, unknown-event or
// mismatched-job-event when the event is not one of the plan job's
public final class plan_job$assert_plan_job_event_ids_match extends AFunction {
    static final Var assertExists = RT.var("galvotor.orchestrator.plan-job", "assert-plan-job-exists");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var unknownEvent = RT.var("galvotor.orchestrator.errors", "unknown-event");
    static final Var mismatched = RT.var("galvotor.orchestrator.errors", "mismatched-job-event");
    static final Keyword planJobId = RT.keyword(null, "plan_job_id");

    public Object invoke(Object db, Object eventId, Object jobId) {
        ((IFn) assertExists.getRawRoot()).invoke(db, jobId);
        Object row = RT.first(((IFn) query.getRawRoot()).invoke(db,
                RT.vector("SELECT plan_job_id FROM plan_events WHERE id = ?", eventId)));
        // A missing event is reported before any comparison; the value unknown-event returns is
        // thrown, so it must be a RuntimeException.
        if (row == null) throw (RuntimeException) ((IFn) unknownEvent.getRawRoot()).invoke(eventId);
        // Clojure equality is used, so a Long id from the row matches an Integer job id of the
        // same value. The mismatch error gets the job id first, then the event id.
        if (!Util.equiv(RT.get(row, planJobId), jobId))
            throw (RuntimeException) ((IFn) mismatched.getRawRoot()).invoke(jobId, eventId);
        return null;
    }
}
