/*
 * Reads one plan_jobs row by id and throws the unknown-job error when there is none; otherwise it
 * returns the row with owner parsed from JSON.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn assert-plan-job-exists [db job-id]): {:id :status :owner :finished_timestamp} of the plan job, else
// throws unknown-job
public final class plan_job$assert_plan_job_exists extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var unknownJob = RT.var("galvotor.orchestrator.errors", "unknown-job");
    static final Keyword owner = RT.keyword(null, "owner");

    public Object invoke(Object db, Object jobId) {
        // owner is cast to text in SQL, so it arrives as a string cheshire can parse.
        Object row = RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector(
                "SELECT id, status, owner::text AS owner, finished_timestamp FROM plan_jobs WHERE id = ?", jobId)));
        if (row == null) throw (RuntimeException) ((IFn) unknownJob.getRawRoot()).invoke(jobId);
        // Passing true makes parse-string keywordize keys, e.g. {"id": 7} becomes {:id 7}.
        return RT.assoc(row, owner, ((IFn) parseString.getRawRoot()).invoke(RT.get(row, owner), true));
    }
}
