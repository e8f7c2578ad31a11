/*
 * Creates the ex-info exception stating that no event exists for an id, and returns it for the
 * caller to throw. The id goes into the text and into :details under :id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn unknown-event [event-id] (ex-info msg {:kind ::unknown-event :msg msg :details ...}))
public final class errors$unknown_event extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword unknownEvent = RT.keyword("galvotor.orchestrator", "unknown-event");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object eventId) {
        // Event id 30 yields "No event exists for id 30", with {:id 30} as details.
        String text = String.format("No event exists for id %s", eventId);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, unknownEvent, msg, text, details, RT.mapUniqueKeys(id, eventId)));
    }
}
