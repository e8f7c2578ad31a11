/*
 * Fetches one plan event by id, with details cast to text in SQL and parsed from JSON.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-event [db event-id] {:pre [(integer? event-id)]}): the plan event as get-events gives it, nil if none
public final class plan_job$get_event extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var isInteger = RT.var("clojure.core", "integer?");
    static final Keyword details = RT.keyword(null, "details");

    public Object invoke(Object db, Object eventId) {
        // The check must return exactly Boolean.TRUE, so a non-integer such as the string "5"
        // throws AssertionError before any query runs.
        if (((IFn) isInteger.getRawRoot()).invoke(eventId) != Boolean.TRUE) throw new AssertionError("Assert failed: (integer? event-id)");
        Object row = RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT id, plan_job_id, type, timestamp,"
                + " details::text AS details FROM plan_events WHERE id = ?", eventId)));
        // The second argument true makes cheshire keywordize keys, so details text {"a":1} becomes
        // {:a 1}; a missing row gives nil rather than an empty map.
        return row == null ? null : RT.assoc(row, details, ((IFn) parseString.getRawRoot()).invoke(RT.get(row, details), true));
    }
}
