/*
 * Narrows a HoneySQL query to jobs that finished at or after, or at or before, a timestamp, and
 * returns the query unchanged when no timestamp is given.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn filter-by-finished-timestamp [query type filter-option timestamp])
// type :jobs or :plan_jobs; filter-option :min_finish_timestamp (>=) or :max_finish_timestamp (<=).
public final class utils$filter_by_finished_timestamp extends AFunction {
    static final Var mergeWhere = RT.var("honeysql.helpers", "merge-where");
    static final Var call = RT.var("honeysql.core", "call");
    static final Keyword jobs = RT.keyword(null, "jobs");
    static final Keyword jobsFinished = RT.keyword(null, "finished_status.enter_time");
    static final Keyword planJobsFinished = RT.keyword(null, "plan_jobs.finished_timestamp");
    static final Keyword minOption = RT.keyword(null, "min_finish_timestamp");
    static final Keyword atLeast = RT.keyword(null, ">=");
    static final Keyword atMost = RT.keyword(null, "<=");
    static final Keyword cast = RT.keyword(null, "cast");
    static final Keyword timestamptz = RT.keyword(null, "timestamptz");

    public Object invoke(Object query, Object type, Object filterOption, Object timestamp) {
        if (timestamp == null) return query;
        // Any type other than :jobs, nil included, filters on plan_jobs.finished_timestamp instead
        // of the finished status enter time.
        Object column = jobs.equals(type) ? jobsFinished : planJobsFinished;
        // The timestamp is wrapped in a SQL cast to timestamptz, so the column is compared with a
        // typed timestamp rather than raw text.
        Object value = ((IFn) call.getRawRoot()).invoke(cast, timestamp, timestamptz);
        // Only :min_finish_timestamp picks >=, and any other option, nil included, picks <=;
        // merge-where adds the condition to the query's existing WHERE clause.
        return ((IFn) mergeWhere.getRawRoot()).invoke(query,
                RT.vector(minOption.equals(filterOption) ? atLeast : atMost, column, value));
    }
}
