/*
 * Adds a readable message to error events and leaves every other event as it is.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

// (defn add-event-message [event]): node_errored events get :message, the :msg of their error details
public final class job$add_event_message extends AFunction {
    static final Keyword type = RT.keyword(null, "type");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword message = RT.keyword(null, "message");

    public Object invoke(Object event) {
        // The type is compared with equiv against a string. An errored event without :details
        // still gains :message, set to nil.
        return Util.equiv("node_errored", RT.get(event, type))
                ? RT.assoc(event, message, RT.get(RT.get(event, details), msg)) : event;
    }
}
