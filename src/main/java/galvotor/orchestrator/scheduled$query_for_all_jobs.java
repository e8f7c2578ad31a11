/*
 * Lists scheduled jobs in three steps. The base select is handed to add-pagination-to-query, the
 * result is rendered with honeysql, and it is run through jdbc query. Each row is then mapped
 * through row-conversion into an eager vector.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn query-for-all-jobs ([db]) ([db list-options])): the scheduled jobs, converted, ordered by list-options'
// :order_by (a key of orderable-job-fields) and :order (next run first by default), paged by :limit and :offset
public final class scheduled$query_for_all_jobs extends AFunction {
    static final Var selectFields = RT.var("galvotor.orchestrator.scheduled", "select-scheduled-job-fields");
    static final Var orderable = RT.var("galvotor.orchestrator.scheduled", "orderable-job-fields");
    static final Var rowConversion = RT.var("galvotor.orchestrator.scheduled", "row-conversion");
    static final Var paginate = RT.var("galvotor.orchestrator.utils", "add-pagination-to-query");
    static final Var format = RT.var("honeysql.core", "format");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var mapv = RT.var("clojure.core", "mapv");
    static final Keyword nextRun = RT.keyword(null, "next_run"), asc = RT.keyword(null, "asc");

    public Object invoke(Object db) {
        // The one-argument form passes nil list-options, leaving ordering and paging to the
        // defaults of add-pagination-to-query.
        return invoke(db, null);
    }

    public Object invoke(Object db, Object listOptions) {
        // add-pagination-to-query receives the base select, the caller's options,
        // orderable-job-fields as the allowed sort keys, and [:next_run :asc] as the fallback
        // order.
        Object q = ((IFn) paginate.getRawRoot()).invoke(selectFields.getRawRoot(), listOptions, orderable.getRawRoot(),
                RT.vector(nextRun, asc));
        // honeysql's format turns the query map into a [sql & params] vector for query. mapv
        // converts every row before returning, not lazily.
        return ((IFn) mapv.getRawRoot()).invoke(rowConversion.getRawRoot(),
                ((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(q)));
    }
}
