/*
 * Finds expired plan job ids with expired-plan-jobs-condition, then removes their callbacks, then
 * the jobs rows, then the plan_jobs rows. The result is the number of plan_jobs rows deleted.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn purge-old-plan-jobs [db job-prune-threshold purge-time]): deletes the plan jobs that finished before
// purge-time minus job-prune-threshold days, with their jobs, events and callbacks; returns how many
public final class plan_job$purge_old_plan_jobs extends AFunction {
    static final Var condition = RT.var("galvotor.orchestrator.plan-job", "expired-plan-jobs-condition");
    static final Var format = RT.var("honeysql.core", "format");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var purgeCallbacks = RT.var("galvotor.orchestrator.callbacks", "purge-old-callbacks");
    static final Keyword select = RT.keyword(null, "select"), from = RT.keyword(null, "from"), where = RT.keyword(null, "where");
    static final Keyword deleteFrom = RT.keyword(null, "delete-from"), in = RT.keyword(null, "in"), id = RT.keyword(null, "id");
    static final Keyword params = RT.keyword(null, "params"), purgeTime = RT.keyword(null, "purge-time");
    static final Keyword threshold = RT.keyword(null, "job-prune-threshold");

    public Object invoke(Object db, Object jobPruneThreshold, Object purgeTimeValue) {
        IFn fmt = (IFn) format.getRawRoot();
        // format fills the condition's named parameters from the :params map, by the names
        // :purge-time and :job-prune-threshold.
        Object rows = ((IFn) query.getRawRoot()).invoke(db, fmt.invoke(RT.mapUniqueKeys(select, RT.vector(id),
                from, RT.vector(RT.keyword(null, "plan_jobs")), where, condition.getRawRoot()),
                params, RT.mapUniqueKeys(purgeTime, purgeTimeValue, threshold, jobPruneThreshold)));
        PersistentVector ids = PersistentVector.EMPTY;
        // The ids are gathered into a vector so the same list drives all three deletions.
        for (ISeq s = RT.seq(rows); s != null; s = s.next()) ids = ids.cons(RT.get(s.first(), id));
        // With nothing expired, no delete statement or callback purge runs, and 0L is returned.
        if (ids.count() == 0) return 0L;
        ((IFn) purgeCallbacks.getRawRoot()).invoke(db, ids, "plan_jobs");
        ((IFn) execute.getRawRoot()).invoke(db, fmt.invoke(RT.mapUniqueKeys(deleteFrom, RT.keyword(null, "jobs"),
                where, RT.vector(in, RT.keyword(null, "plan_job_id"), ids))));
        // The jobs rows referencing these ids were deleted just before, so none is left pointing
        // at a removed plan job. The first update count here covers plan_jobs only, not jobs or
        // callbacks.
        return RT.first(((IFn) execute.getRawRoot()).invoke(db, fmt.invoke(RT.mapUniqueKeys(deleteFrom,
                RT.keyword(null, "plan_jobs"), where, RT.vector(in, id, ids)))));
    }
}
