/*
 * Builds the websocket text handler. Every text marks the messages meter before parsing, so
 * malformed input is counted too. The JSON is parsed with keyword keys and must be a map whose
 * `message_type` is a string. Inventory updates get the sending socket's URI as sender and go to
 * `process-inventory-update!`; all other messages go to `register-response!` with the registry and
 * inventory. Any Exception along the way is logged as a warning with its message only, marks the
 * errors meter, and makes the handler return nil.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.codahale.metrics.Meter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn on-message! [metrics registry inventory]): the websocket text handler (fn [ws text]): parses the
// JSON PCP message; inventory updates change the sending broker's clients, everything else is a response
// for register-response!. A message that cannot be parsed or validated is logged and counted as an error.
public final class pcp_dispatch$on_message_BANG_ extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.pcp-dispatch");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var wsUri = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "ws->uri");
    static final Var processInventoryUpdate = RT.var("galvotor.orchestrator.pcp-dispatch", "process-inventory-update!");
    static final Var registerResponse = RT.var("galvotor.orchestrator.pcp-dispatch", "register-response!");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword messages = RT.keyword(null, "messages");
    static final Keyword errors = RT.keyword(null, "errors");
    static final Keyword messageType = RT.keyword(null, "message_type");
    static final Keyword sender = RT.keyword(null, "sender");

    public Object invoke(Object metrics, Object registry, Object inventory) {
        return new AFunction() {
            public Object invoke(Object ws, Object text) {
                ((Meter) RT.get(metrics, messages)).mark();
                try {
                    // The true flag makes cheshire turn JSON object keys into keywords, which is
                    // what the keyword lookups below rely on.
                    Object message = ((IFn) parseString.getRawRoot()).invoke(text, true);
                    // Parsed values such as an array, a number, or a map with a non-string
                    // `message_type` are all rejected here.
                    if (!(message instanceof IPersistentMap) || !(RT.get(message, messageType) instanceof String)) {
                        // This throw is caught by the handler's own catch below, so it only routes
                        // the message to the logged-and-counted path.
                        throw Util.sneakyThrow((Throwable) ((IFn) exInfo.getRawRoot())
                                .invoke("Not a PCP message", RT.map(RT.keyword(null, "message"), message)));
                    }
                    // `Util.equiv` compares the two strings by value.
                    if (Util.equiv("http://galvotor.com/inventory_update", RT.get(message, messageType))) {
                        // The sender comes from the socket, not the message body, so an update can
                        // only change the entry of the broker that sent it.
                        Object fromBroker = RT.assoc(message, sender, ((IFn) wsUri.getRawRoot()).invoke(ws));
                        return ((IFn) processInventoryUpdate.getRawRoot()).invoke(metrics, fromBroker, inventory);
                    }
                    return ((IFn) registerResponse.getRawRoot()).invoke(registry, inventory, message);
                } catch (Exception e) {
                    log.warn("Could not process a message from a broker: {}", e.getMessage());
                    ((Meter) RT.get(metrics, errors)).mark();
                    // A failed message yields nil rather than the handler's normal result.
                    return null;
                }
            }
        };
    }
}
