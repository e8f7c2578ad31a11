/*
 * Inserts one event row for a node, serializing the detail to JSON. When a callback dispatcher is
 * given, it submits the new event to the job's callbacks along with the node name.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn insert-node-event ([db callback-dispatcher job-id node event detail]) ([... transport-name])):
// stores a node_<event> event and submits it to the job's callbacks; returns the event id
public final class job$insert_node_event extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Var submitJobEvent = RT.var("galvotor.orchestrator.callbacks", "submit-job-event");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object db, Object dispatcher, Object jobId, Object node, Object event, Object detail) {
        // The six-argument form stores a null transport.
        return invoke(db, dispatcher, jobId, node, event, detail, null);
    }

    public Object invoke(Object db, Object dispatcher, Object jobId, Object node, Object event, Object detail, Object transport) {
        // An event of "finished" becomes the type node_finished.
        String type = "node_" + event;
        Object eventId = RT.get(RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector(
                "INSERT INTO events (job_id, node, type, details, transport) VALUES (?, ?, ?, ?::jsonb, ?) RETURNING id",
                jobId, node, type, ((IFn) generateString.getRawRoot()).invoke(detail), transport))), id);
        // A nil dispatcher stores the event without any callback.
        if (dispatcher != null)
            ((IFn) submitJobEvent.getRawRoot()).invoke(db, dispatcher, jobId, type, eventId, node);
        return eventId;
    }
}
