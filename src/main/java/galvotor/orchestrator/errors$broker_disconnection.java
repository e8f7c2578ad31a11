/*
 * Builds, without throwing, an ExceptionInfo of kind broker-disconnection for a message map,
 * naming the message's :id in both the text and the details.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn broker-disconnection [message] (ex-info msg {:kind ::broker-disconnection :msg msg :details ...}))
public final class errors$broker_disconnection extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword brokerDisconnection = RT.keyword("galvotor.orchestrator", "broker-disconnection");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object message) {
        // Only :id is read, and a message without one formats as "null"; for example, {:id 7}
        // gives "The broker disconnected before message 7 was sent".
        String text = String.format("The broker disconnected before message %s was sent", RT.get(message, id));
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, brokerDisconnection, msg, text, details, RT.mapUniqueKeys(id, RT.get(message, id))));
    }
}
