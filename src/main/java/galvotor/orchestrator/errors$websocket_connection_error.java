/*
 * Builds the ex-info exception for a failed websocket connection to a node; its data map holds the
 * namespaced kind, the message text, and a details map with the node.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn websocket-connection-error [node e] (ex-info msg {:kind ::websocket-connection-error :msg msg :details ...}))
public final class errors$websocket_connection_error extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword websocketConnectionError = RT.keyword("galvotor.orchestrator", "websocket-connection-error");
    static final Keyword nodeKey = RT.keyword(null, "node");

    public Object invoke(Object node, Object e) {
        // e must be a Throwable or the cast fails; e.g. node n1 and a cause with message refused
        // give "Websocket connection error for n1: refused", and a null cause message prints as
        // null.
        String text = String.format("Websocket connection error for %s: %s", node, ((Throwable) e).getMessage());
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, websocketConnectionError, msg, text, details, RT.mapUniqueKeys(nodeKey, node)));
    }
}
