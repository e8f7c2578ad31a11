package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn get-event-output [db action-type event-id]): the details of the event (plan_events for "plan_jobs",
// events for "jobs"), parsed from JSON
public final class callbacks$get_event_output extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Keyword details = RT.keyword(null, "details");

    public Object invoke(Object db, Object actionType, Object eventId) {
        String table = Util.equiv("plan_jobs", actionType) ? "plan_events" : "events";
        Object row = RT.first(((IFn) query.getRawRoot()).invoke(db,
                RT.vector("SELECT details::text AS details FROM " + table + " WHERE id = ?", eventId)));
        return ((IFn) parseString.getRawRoot()).invoke(RT.get(row, details), true);
    }
}
