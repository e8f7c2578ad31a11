/*
 * Returns, without throwing, an ex-info exception for a message send that timed out. It uses the
 * message map's :id in both the text and :details.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn send-timeout [{:keys [id] :as message}] (ex-info msg {:kind ::send-timeout :msg msg :details ...}))
public final class errors$send_timeout extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword sendTimeout = RT.keyword("galvotor.orchestrator", "send-timeout");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object message) {
        // Only :id is taken from the message and the rest of the map is dropped, so a message
        // lacking :id gives "Timed out sending message null".
        String text = String.format("Timed out sending message %s", RT.get(message, id));
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, sendTimeout, msg, text, details, RT.mapUniqueKeys(id, RT.get(message, id))));
    }
}
