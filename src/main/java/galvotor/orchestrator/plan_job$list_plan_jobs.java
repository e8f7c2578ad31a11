/*
 * Builds a honeysql query map from all-plan-jobs-sql, adds a total-count column, and adds one
 * AND-ed filter for each option present. It then applies finish-time bounds, ordering and paging,
 * formats and runs the query, and turns every PGobject column value into parsed JSON.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;
import org.postgresql.util.PGobject;

// (defn list-plan-jobs ([db]) ([db options])): all-plan-jobs-sql narrowed by options :id :results (status)
// :owner (login) :min_finish_timestamp :max_finish_timestamp, ordered by :order_by (a key of
// orderable-plan-job-fields) and :order (newest first by default), paged by :limit and :offset;
// JSON columns parsed, :full_count = the total without paging
public final class plan_job$list_plan_jobs extends AFunction {
    static final Var allSql = RT.var("galvotor.orchestrator.plan-job", "all-plan-jobs-sql");
    static final Var orderable = RT.var("galvotor.orchestrator.plan-job", "orderable-plan-job-fields");
    static final Var mergeWhere = RT.var("honeysql.helpers", "merge-where");
    static final Var mergeSelect = RT.var("honeysql.helpers", "merge-select");
    static final Var raw = RT.var("honeysql.core", "raw");
    static final Var byFinish = RT.var("galvotor.orchestrator.utils", "filter-by-finished-timestamp");
    static final Var format = RT.var("honeysql.core", "format");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Keyword id = RT.keyword(null, "id"), results = RT.keyword(null, "results"), owner = RT.keyword(null, "owner");
    static final Keyword minFinish = RT.keyword(null, "min_finish_timestamp"), maxFinish = RT.keyword(null, "max_finish_timestamp");
    static final Keyword orderBy = RT.keyword(null, "order_by"), order = RT.keyword(null, "order");
    static final Keyword limit = RT.keyword(null, "limit"), offset = RT.keyword(null, "offset");
    static final Keyword orderByKey = RT.keyword(null, "order-by"), planJobs = RT.keyword(null, "plan_jobs");
    static final Keyword pjId = RT.keyword(null, "plan_jobs.id"), pjStatus = RT.keyword(null, "plan_jobs.status");
    static final Keyword eq = RT.keyword(null, "="), fullCount = RT.keyword(null, "full_count");

    public Object invoke(Object db) {
        // Passing nil options works because RT.get on nil returns nil: no filters, ordering by
        // plan_jobs.id descending and no paging.
        return invoke(db, null);
    }

    public Object invoke(Object db, Object options) {
        IFn where = (IFn) mergeWhere.getRawRoot();
        // The window count is computed after WHERE but before LIMIT/OFFSET. So 57 matching jobs
        // with limit 10 give 10 rows, each with full_count 57.
        Object q = ((IFn) mergeSelect.getRawRoot()).invoke(allSql.getRawRoot(),
                RT.vector(((IFn) raw.getRawRoot()).invoke("count(*) OVER ()"), fullCount));
        // Each filter is added only when its option is non-nil, and merge-where combines the
        // clauses with AND.
        if (RT.get(options, id) != null) q = where.invoke(q, RT.vector(eq, pjId, RT.get(options, id)));
        if (RT.get(options, results) != null) q = where.invoke(q, RT.vector(eq, pjStatus, RT.get(options, results)));
        // owner is a JSON column, and ->> extracts its login as text for an equality match.
        if (RT.get(options, owner) != null)
            q = where.invoke(q, RT.vector(eq, ((IFn) raw.getRawRoot()).invoke("plan_jobs.owner->>'login'"), RT.get(options, owner)));
        q = ((IFn) byFinish.getRawRoot()).invoke(q, planJobs, minFinish, RT.get(options, minFinish));
        q = ((IFn) byFinish.getRawRoot()).invoke(q, planJobs, maxFinish, RT.get(options, maxFinish));
        // The sort column is looked up in orderable-plan-job-fields. A missing or unknown
        // :order_by falls back to :plan_jobs.id, so the column always comes from that map's
        // values, not from the option itself.
        Object col = RT.get(orderable.getRawRoot(), RT.get(options, orderBy), pjId);
        // Order defaults to "desc" and is lower-cased before becoming a keyword, so "ASC" gives
        // :asc.
        Object dir = RT.keyword(null, String.valueOf(RT.get(options, order, "desc")).toLowerCase());
        // plan_jobs.id is the second sort key, which breaks ties on the first column so pages
        // don't overlap or skip rows.
        q = RT.assoc(q, orderByKey, RT.vector(RT.vector(col, dir), RT.vector(pjId, dir)));
        // Going through String.valueOf accepts both 10 and "10" as 10L; non-numeric text throws
        // NumberFormatException.
        if (RT.get(options, limit) != null) q = RT.assoc(q, limit, Long.valueOf(String.valueOf(RT.get(options, limit))));
        if (RT.get(options, offset) != null) q = RT.assoc(q, offset, Long.valueOf(String.valueOf(RT.get(options, offset))));
        PersistentVector jobs = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(q))); s != null; s = s.next()) {
            Object row = s.first();
            // The loop iterates the row as first read, while row is rebound to new maps, so
            // replacing values does not disturb the iteration.
            for (Object e : (Iterable) row) {
                Object v = ((Map.Entry) e).getValue();
                if (v instanceof PGobject)
                    row = RT.assoc(row, ((Map.Entry) e).getKey(), ((IFn) parseString.getRawRoot()).invoke(((PGobject) v).getValue(), true));
            }
            jobs = jobs.cons(row);
        }
        // Rows keep the SQL order, and the result is an empty vector when nothing matches.
        return jobs;
    }
}
