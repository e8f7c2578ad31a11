/*
 * Inserts one callback_invocations row for a callback and an event and returns the new row's id;
 * the four-argument arity stores a null node.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn save-callback-invocation ([db callback-id event-type event-id]) ([db callback-id event-type event-id node])):
// records a queued invocation, returns its id
public final class callbacks$save_callback_invocation extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword id = RT.keyword(null, "id");
    static final String sql = "INSERT INTO callback_invocations (callback_id, event_type, event_id, node)"
            + " VALUES (?, ?, ?, ?) RETURNING id";

    public Object invoke(Object db, Object callbackId, Object eventType, Object eventId) {
        return invoke(db, callbackId, eventType, eventId, null);
    }

    public Object invoke(Object db, Object callbackId, Object eventType, Object eventId, Object node) {
        // query is used rather than execute! because INSERT ... RETURNING yields a result set, and
        // its single row holds the generated id.
        Object rows = ((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, callbackId, eventType, eventId, node));
        return RT.get(RT.first(rows), id);
    }
}
