/*
 * Asks one broker for its connected clients and merges them into the shared inventory atom under
 * that broker's uri. A pcp promise is registered under the message id before the send, the send is
 * awaited in full, and then the response is awaited for inventory-response-wait-ms. A missing or
 * error response closes the broker's websocket instead of touching the inventory. Every exception,
 * errors included, is logged and the result is nil.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.concurrent.Future;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.StatusCode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn send-inventory-request! [broker inventory registry recipient-uri {:keys [id] :as message}]):
// asks the broker for its clients and records them under the broker's uri; without an answer within
// inventory-response-wait-ms (or with an error) the broker is disconnected. Called in a future,
// swallows exceptions.
public final class pcp_dispatch$send_inventory_request_BANG_ extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.pcp-dispatch");
    static final String utilsNs = "galvotor.orchestrator.pcp-dispatch.dispatch-utils";
    static final Var expectPcpResponse = RT.var(utilsNs, "expect-pcp-response!");
    static final Var waitOnPcpResponse = RT.var(utilsNs, "wait-on-pcp-response");
    static final Var errorResponse = RT.var(utilsNs, "error-response?");
    static final Var sendMessageAsync = RT.var("galvotor.orchestrator.pcp-dispatch", "send-message-async!");
    static final Var updateBrokerInventory = RT.var("galvotor.orchestrator.pcp-dispatch", "update-broker-inventory");
    static final Var waitMs = RT.var("galvotor.orchestrator.pcp-dispatch", "inventory-response-wait-ms");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword ws = RT.keyword(null, "ws");
    static final Keyword data = RT.keyword(null, "data");
    static final Keyword uris = RT.keyword(null, "uris");
    static final Keyword client = RT.keyword(null, "client");
    static final Keyword change = RT.keyword(null, "change");

    public Object invoke(Object broker, Object inventory, Object registry, Object recipientUri, Object message) {
        try {
            Object messageId = RT.get(message, id);
            ((IFn) expectPcpResponse.getRawRoot()).invoke(registry, messageId);
            // get() has no limit here, so this blocks until the send task on the broker's pool
            // finishes.
            Object sendError = ((Future<?>) ((IFn) sendMessageAsync.getRawRoot()).invoke(broker, message)).get();
            if (sendError != null) throw Util.sneakyThrow((Throwable) sendError);
            Object response = ((IFn) waitOnPcpResponse.getRawRoot()).invoke(registry, messageId, waitMs.getRawRoot());
            // Either case closes the socket with status 1008 (policy violation) and leaves the
            // inventory unchanged.
            if (response == null || RT.booleanCast(((IFn) errorResponse.getRawRoot()).invoke(response))) {
                log.warn("No inventory from broker {} ({}); disconnecting it", recipientUri, response);
                ((Session) RT.get(broker, ws)).close(StatusCode.POLICY_VIOLATION, "no inventory response");
                return null;
            }
            // One timestamp taken before the swap is shared by every client in the batch.
            Long now = System.currentTimeMillis();
            // The seq is built outside the swap so that a retried swap folds the same clients; an
            // empty or missing uris list gives nil and adds nothing.
            ISeq clients = RT.seq(RT.get(RT.get(response, data), uris));
            ((Atom) inventory).swap(new AFunction() {
                // swap may call this more than once under contention, so it reads only its
                // argument and the captured values.
                public Object invoke(Object inv) {
                    Object known = RT.get(inv, recipientUri);
                    // When the broker's entry is gone, e.g. removed by a disconnect during the
                    // wait, the inventory is returned unchanged rather than the entry being
                    // created again.
                    if (known == null) return inv;
                    Object reported = RT.get(known, uris);
                    for (ISeq s = clients; s != null; s = s.next()) {
                        // Each client is folded in as a change of 1 at the shared timestamp
                        // through update-broker-inventory.
                        reported = ((IFn) updateBrokerInventory.getRawRoot()).invoke(now, reported,
                                RT.mapUniqueKeys(client, s.first(), change, 1L));
                    }
                    return RT.assoc(inv, recipientUri, RT.assoc(known, uris, reported));
                }
            });
            // RT.count of a nil seq is 0, so an empty report logs 0 clients.
            log.info("Broker {} reports {} clients", recipientUri, RT.count(clients));
        } catch (Throwable e) {
            // Catching Throwable means no failure leaves this method; the caller only ever sees
            // nil.
            log.error("Inventory request to broker {} failed", recipientUri, e);
        }
        return null;
    }
}
