/*
 * Restricts a HoneySQL query map to rows whose end_period is at or after start-timestamp, adding
 * the condition through merge-where.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn start-qualify-query [query start-timestamp] (merge-where query [:>= :end_period start-timestamp]))
public final class analytics$start_qualify_query extends AFunction {
    static final Var mergeWhere = RT.var("honeysql.helpers", "merge-where");
    static final Keyword op = RT.keyword(null, ">=");
    static final Keyword endPeriod = RT.keyword(null, "end_period");

    public Object invoke(Object query, Object startTimestamp) {
        // The filter is on end_period, not on a start column, so a row falls in range according to
        // when its period ended.
        return ((IFn) mergeWhere.getRawRoot()).invoke(query, RT.vector(op, endPeriod, startTimestamp));
    }
}
