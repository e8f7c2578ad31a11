/*
 * Serializes a message to JSON, refuses it when the text exceeds the socket's maximum size, and
 * writes it as a single text frame while holding the Session's monitor, turning any I/O failure
 * into broker-disconnection.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.IOException;
import org.eclipse.jetty.websocket.api.Session;

// (defn send-message! [{:keys [ws] :as _broker} message]): lock the broker's websocket and send the
// message as a JSON text frame; throws message-too-large, or broker-disconnection when the socket is gone
public final class pcp_dispatch$send_message_BANG_ extends AFunction {
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Var maxMessageSize = RT.var("galvotor.orchestrator.pcp-dispatch", "get-max-message-size");
    static final Var messageTooLarge = RT.var("galvotor.orchestrator.errors", "message-too-large");
    static final Var brokerDisconnection = RT.var("galvotor.orchestrator.errors", "broker-disconnection");
    static final Keyword wsKey = RT.keyword(null, "ws");

    public Object invoke(Object broker, Object message) {
        Session ws = (Session) RT.get(broker, wsKey);
        String text = (String) ((IFn) generateString.getRawRoot()).invoke(message);
        // The check compares UTF-16 char count, not encoded bytes, and runs before the lock so an
        // oversized message never holds it.
        if (text.length() > ((Number) ((IFn) maxMessageSize.getRawRoot()).invoke(ws)).longValue()) {
            throw Util.sneakyThrow((Throwable) ((IFn) messageTooLarge.getRawRoot()).invoke(message));
        }
        try {
            // Holding the Session lock keeps sends from different pool threads from interleaving
            // on one socket.
            synchronized (ws) {
                // Turning a closed socket into an IOException sends it down the same
                // broker-disconnection path as a failed write.
                if (!ws.isOpen()) throw new IOException("websocket closed");
                ws.getRemote().sendString(text);
            }
        } catch (IOException e) {
            // The IOException is discarded; the error is built from the message alone.
            throw Util.sneakyThrow((Throwable) ((IFn) brokerDisconnection.getRawRoot()).invoke(message));
        }
        return null;
    }
}
