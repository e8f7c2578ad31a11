/*
 * Writes a plan job's outcome and then its event on one connection; its caller in finish-plan-job
 * runs it inside a transaction after locking the job, so both commit together.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn- finish-plan-job-in-transaction [conn callback-dispatcher {:keys [plan_job result status]}]): stores status
// and result with the finished_timestamp, then a plan_finished ("success") or plan_failed event {:result result}
public final class plan_job$finish_plan_job_in_transaction extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Var insertEvent = RT.var("galvotor.orchestrator.plan-job", "insert-plan-job-event");
    static final Keyword planJob = RT.keyword(null, "plan_job"), result = RT.keyword(null, "result");
    static final Keyword status = RT.keyword(null, "status");

    public Object invoke(Object conn, Object dispatcher, Object options) {
        // Only :plan_job, :result and :status of options are read; the UPDATE matches on id alone.
        Object id = RT.get(options, planJob), value = RT.get(options, result), state = RT.get(options, status);
        ((IFn) execute.getRawRoot()).invoke(conn, RT.vector("UPDATE plan_jobs SET status = ?, result = ?::jsonb,"
                + " finished_timestamp = now() WHERE id = ?", state, ((IFn) generateString.getRawRoot()).invoke(value), id));
        // Only the exact string "success" gives plan_finished, and any other status, including
        // nil, gives plan_failed; the event data is {:result value}.
        return ((IFn) insertEvent.getRawRoot()).invoke(conn, dispatcher, id,
                Util.equiv("success", state) ? "plan_finished" : "plan_failed", RT.mapUniqueKeys(result, value));
    }
}
