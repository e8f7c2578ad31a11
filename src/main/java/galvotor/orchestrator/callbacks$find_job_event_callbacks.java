/*
 * Looks up the callbacks registered on a job for one event type. A honeysql map selects rows whose
 * action_type is "jobs" and action_id is the job id, and-ed with the condition held by
 * event-matches-or-all-events; the formatted SQL runs through clojure.java.jdbc query and every
 * matching row comes back.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn find-job-event-callbacks [db job-id event-type]): the callbacks of the job that want
// event-type (listed in events, or all_events)
public final class callbacks$find_job_event_callbacks extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var format = RT.var("honeysql.core", "format");
    static final Var eventMatches = RT.var("galvotor.orchestrator.callbacks", "event-matches-or-all-events");
    static final Keyword eq = RT.keyword(null, "=");

    public Object invoke(Object db, Object jobId, Object eventType) {
        Object q = RT.mapUniqueKeys(RT.keyword(null, "select"), RT.vector(RT.keyword(null, "*")),
                RT.keyword(null, "from"), RT.vector(RT.keyword(null, "callbacks")),
                RT.keyword(null, "where"), RT.vector(RT.keyword(null, "and"),
                        RT.vector(eq, RT.keyword(null, "action_type"), "jobs"),
                        RT.vector(eq, RT.keyword(null, "action_id"), jobId), eventMatches.getRawRoot()));
        // The event type enters only through :params, which honeysql binds to named parameters in
        // the formatted query.
        return ((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(q,
                RT.keyword(null, "params"), RT.mapUniqueKeys(RT.keyword(null, "event"), eventType)));
    }
}
