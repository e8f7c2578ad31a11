/*
 * Builds, but does not throw, an ex-info exception reporting that a message is too large. The text
 * and the details map both carry the message's :id, so callers can match on the namespaced :kind.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn message-too-large [message] (ex-info msg {:kind ::message-too-large :msg msg :details ...}))
public final class errors$message_too_large extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword messageTooLarge = RT.keyword("galvotor.orchestrator", "message-too-large");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object message) {
        // The id is read from the message map, so a map without :id, or a null message, yields
        // "Message null is too large to send".
        String text = String.format("Message %s is too large to send", RT.get(message, id));
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, messageTooLarge, msg, text, details, RT.mapUniqueKeys(id, RT.get(message, id))));
    }
}
