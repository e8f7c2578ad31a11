/*
 * Narrows a HoneySQL query map to rows whose end_period is at or before end-timestamp, by adding
 * the condition through merge-where.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn end-qualify-query [query end-timestamp] (merge-where query [:<= :end_period end-timestamp]))
public final class analytics$end_qualify_query extends AFunction {
    static final Var mergeWhere = RT.var("honeysql.helpers", "merge-where");
    static final Keyword op = RT.keyword(null, "<=");
    static final Keyword endPeriod = RT.keyword(null, "end_period");

    public Object invoke(Object query, Object endTimestamp) {
        // merge-where combines the condition with any existing where clause, so it can be chained
        // after start-qualify-query.
        return ((IFn) mergeWhere.getRawRoot()).invoke(query, RT.vector(op, endPeriod, endTimestamp));
    }
}
