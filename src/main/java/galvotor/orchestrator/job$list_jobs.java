/*
 * Builds a honeysql query map from all-jobs-sql, adding a where clause for each option that is
 * present, a finish-time range, ordering and paging. It then formats the map and runs it through
 * jdbc. Each result row has its PGobject values parsed into maps with keyword keys before being
 * collected into a vector.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import org.postgresql.util.PGobject;

import java.util.Map;

// (defn list-jobs ([db]) ([db options])): all-jobs-sql narrowed by options :id :command :task
// :min_finish_timestamp :max_finish_timestamp, ordered by :order_by (a key of orderable-job-fields) and
// :order (newest first by default), paged by :limit and :offset; JSON columns parsed
public final class job$list_jobs extends AFunction {
    static final Var allJobsSql = RT.var("galvotor.orchestrator.job", "all-jobs-sql");
    static final Var orderable = RT.var("galvotor.orchestrator.job", "orderable-job-fields");
    static final Var mergeWhere = RT.var("honeysql.helpers", "merge-where");
    static final Var byFinish = RT.var("galvotor.orchestrator.utils", "filter-by-finished-timestamp");
    static final Var format = RT.var("honeysql.core", "format");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Keyword id = RT.keyword(null, "id"), command = RT.keyword(null, "command"), task = RT.keyword(null, "task");
    static final Keyword minFinish = RT.keyword(null, "min_finish_timestamp"), maxFinish = RT.keyword(null, "max_finish_timestamp");
    static final Keyword orderBy = RT.keyword(null, "order_by"), order = RT.keyword(null, "order");
    static final Keyword limit = RT.keyword(null, "limit"), offset = RT.keyword(null, "offset");
    static final Keyword orderByKey = RT.keyword(null, "order-by"), jobsId = RT.keyword(null, "jobs.id");
    static final Keyword jobsCommand = RT.keyword(null, "jobs.command"), jobsTable = RT.keyword(null, "jobs");
    static final Keyword eq = RT.keyword(null, "=");

    public Object invoke(Object db) {
        return invoke(db, null);
    }

    public Object invoke(Object db, Object options) {
        // merge-where joins each new condition to the existing where clause with AND, so the
        // options narrow the result together.
        IFn where = (IFn) mergeWhere.getRawRoot();
        Object q = allJobsSql.getRawRoot();
        if (RT.get(options, id) != null) q = where.invoke(q, RT.vector(eq, jobsId, RT.get(options, id)));
        if (RT.get(options, command) != null) q = where.invoke(q, RT.vector(eq, jobsCommand, RT.get(options, command)));
        if (RT.get(options, task) != null)
            q = where.invoke(q, RT.vector(eq, RT.vector(RT.keyword(null, "raw"), "jobs.options->>'task'"), RT.get(options, task)));
        // Each bound is passed with its option key and may be nil; the helper is called for both
        // bounds in every case.
        q = ((IFn) byFinish.getRawRoot()).invoke(q, jobsTable, minFinish, RT.get(options, minFinish));
        q = ((IFn) byFinish.getRawRoot()).invoke(q, jobsTable, maxFinish, RT.get(options, maxFinish));
        // An :order_by that is missing or not in orderable-job-fields falls back to jobs.id.
        Object col = RT.get(orderable.getRawRoot(), RT.get(options, orderBy), jobsId);
        // Order defaults to desc, and "ASC" becomes :asc because the value is lowercased.
        Object dir = RT.keyword(null, String.valueOf(RT.get(options, order) != null ? RT.get(options, order) : "desc").toLowerCase());
        // jobs.id is a second sort key so rows that tie on the primary column, such as two jobs
        // with the same finish time, keep a fixed order.
        q = RT.assoc(q, orderByKey, RT.vector(RT.vector(col, dir), RT.vector(jobsId, dir)));
        // String.valueOf then Long.valueOf accepts both "20" and 20, while a non-numeric value
        // throws NumberFormatException.
        if (RT.get(options, limit) != null) q = RT.assoc(q, limit, Long.valueOf(String.valueOf(RT.get(options, limit))));
        if (RT.get(options, offset) != null) q = RT.assoc(q, offset, Long.valueOf(String.valueOf(RT.get(options, offset))));
        Object rows = ((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(q));
        PersistentVector jobs = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(rows); s != null; s = s.next()) {
            Object row = s.first();
            for (Object e : (Iterable) row) {
                Object v = ((Map.Entry) e).getValue();
                // Only PGobject values are parsed; other columns keep their JDBC value. Iteration
                // runs over the original row while assoc builds a new one.
                if (v instanceof PGobject)
                    row = RT.assoc(row, ((Map.Entry) e).getKey(), ((IFn) parseString.getRawRoot()).invoke(((PGobject) v).getValue(), true));
            }
            jobs = jobs.cons(row);
        }
        return jobs;
    }
}
