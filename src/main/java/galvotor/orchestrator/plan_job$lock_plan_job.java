/*
 * Locks a plan job row with SELECT ... FOR UPDATE; when this runs inside a transaction, the lock
 * holds until that transaction ends. It parses the owner JSON, checks that the caller owns the job
 * and that the job has not finished, and returns the row without finished_timestamp.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn lock-plan-job ([database plan_job]) ([database plan_job user])): locks the plan job row FOR UPDATE and
// returns {:id :status :owner}; throws unknown-job, internal-plan-request-not-permitted (user is not the owner)
// or :galvotor.orchestrator/plan-already-finished (400)
public final class plan_job$lock_plan_job extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var unknownJob = RT.var("galvotor.orchestrator.errors", "unknown-job");
    static final Var notPermitted = RT.var("galvotor.orchestrator.errors", "internal-plan-request-not-permitted");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword owner = RT.keyword(null, "owner"), login = RT.keyword(null, "login");
    static final Keyword status = RT.keyword(null, "status"), finished = RT.keyword(null, "finished_timestamp");

    public Object invoke(Object database, Object planJob) {
        // The two-argument form passes a nil user, which skips the ownership check.
        return invoke(database, planJob, null);
    }

    public Object invoke(Object database, Object planJob, Object user) {
        Object row = RT.first(((IFn) query.getRawRoot()).invoke(database, RT.vector(
                "SELECT id, status, owner::text AS owner, finished_timestamp FROM plan_jobs WHERE id = ? FOR UPDATE", planJob)));
        // unknown-job builds the exception and this line throws it; the cast requires it to be a
        // RuntimeException.
        if (row == null) throw (RuntimeException) ((IFn) unknownJob.getRawRoot()).invoke(planJob);
        row = RT.assoc(row, owner, ((IFn) parseString.getRawRoot()).invoke(RT.get(row, owner), true));
        // The user map's :login is compared with the login inside the parsed owner JSON;
        // Util.equiv lets equal strings match.
        if (user != null && !Util.equiv(RT.get(user, login), RT.get(RT.get(row, owner), login)))
            throw (RuntimeException) ((IFn) notPermitted.getRawRoot()).invoke(planJob);
        // Any non-null finished_timestamp counts as finished, whatever the status column says.
        if (RT.get(row, finished) != null) {
            String msg = String.format("Plan job %s has already finished with status %s", planJob, RT.get(row, status));
            // The ex-info data carries :kind, the same :msg, and :details holding :job-id and the
            // stored :status.
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(msg, RT.mapUniqueKeys(RT.keyword(null, "kind"),
                    RT.keyword("galvotor.orchestrator", "plan-already-finished"), RT.keyword(null, "msg"), msg,
                    RT.keyword(null, "details"), RT.mapUniqueKeys(RT.keyword(null, "job-id"), planJob, status, RT.get(row, status))));
        }
        // Removing finished_timestamp, which is always null at this point, leaves {:id :status
        // :owner}.
        return RT.dissoc(row, finished);
    }
}
