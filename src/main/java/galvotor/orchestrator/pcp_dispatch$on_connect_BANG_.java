/*
 * Builds the websocket connect handler, closing over the configuration passed in. The
 * authorization check runs first; a refused socket is closed with a policy-violation status and is
 * never added or counted. An accepted socket gets its idle timeout and maximum text size set, and
 * is then stored in the inventory under its URI, with `:uris` empty and any earlier entry for that
 * URI replaced. After that the connections counter rises and a request for every agent client is
 * built. That request is sent on a future, so the handler returns the future without waiting for
 * the broker's reply.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import com.codahale.metrics.Counter;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.StatusCode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn on-connect! [metrics inventory registry send-thread-pool auth-check max-message-size idle-timeout]):
// the websocket connect handler (fn [ws]): refuses a broker the authorization check denies; otherwise
// sets the socket's limits, adds the broker {:uri :ws :send-thread-pool :uris {}} to the inventory and
// asks it (in a future) for its clients
public final class pcp_dispatch$on_connect_BANG_ extends AFunction {
    /**
     * The logger uses the namespace name, so all of these handlers log under one logger.
     */
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.pcp-dispatch");
    static final String utilsNs = "galvotor.orchestrator.pcp-dispatch.dispatch-utils";
    static final Var connectionAllowed = RT.var(utilsNs, "connection-allowed?");
    static final Var wsUri = RT.var(utilsNs, "ws->uri");
    static final Var inventoryRequest = RT.var(utilsNs, "inventory-request");
    static final Var sendInventoryRequest = RT.var("galvotor.orchestrator.pcp-dispatch", "send-inventory-request!");
    static final Var futureCall = RT.var("clojure.core", "future-call");
    static final Var assoc = RT.var("clojure.core", "assoc");
    static final Keyword connections = RT.keyword(null, "connections");
    static final Keyword uri = RT.keyword(null, "uri");
    static final Keyword wsKey = RT.keyword(null, "ws");
    static final Keyword sendThreadPoolKey = RT.keyword(null, "send-thread-pool");
    static final Keyword uris = RT.keyword(null, "uris");

    public Object invoke(Object metrics, Object inventory, Object registry, Object sendThreadPool, Object authCheck,
                         Object maxMessageSize, Object idleTimeout) {
        return new AFunction() {
            public Object invoke(Object ws) {
                // The cast assumes the socket is a Jetty `Session`, for both the close on refusal
                // and the policy settings.
                Session session = (Session) ws;
                Object brokerUri = ((IFn) wsUri.getRawRoot()).invoke(ws);
                if (!RT.booleanCast(((IFn) connectionAllowed.getRawRoot()).invoke(ws, authCheck))) {
                    log.warn("Refusing the connection of broker {}", brokerUri);
                    // The refusal returns nil without touching the inventory, which is why
                    // `on-close!` checks membership before decrementing.
                    session.close(StatusCode.POLICY_VIOLATION, "not authorized");
                    return null;
                }
                // The idle timeout must be a Number and is used as a long.
                session.setIdleTimeout(((Number) idleTimeout).longValue());
                // The size is narrowed to int because the Jetty policy setter takes an int.
                session.getPolicy().setMaxTextMessageSize(((Number) maxMessageSize).intValue());
                // `:uris` starts empty and is filled later from the broker's inventory messages.
                Object broker = RT.mapUniqueKeys(uri, brokerUri, wsKey, ws, sendThreadPoolKey, sendThreadPool,
                        uris, PersistentArrayMap.EMPTY);
                ((Atom) inventory).swap((IFn) assoc.getRawRoot(), brokerUri, broker);
                ((Counter) RT.get(metrics, connections)).inc();
                log.info("Broker {} connected", brokerUri);
                // The request is built on the connecting thread; only the send happens on the
                // future.
                Object request = ((IFn) inventoryRequest.getRawRoot()).invoke("pcp://*/agent");
                // The future runs `send-inventory-request!` with the same broker map that was just
                // stored, so the handler does not block on the broker's answer.
                return ((IFn) futureCall.getRawRoot()).invoke(new AFunction() {
                    public Object invoke() {
                        // The Var is read when the future runs, not when the handler was built.
                        return ((IFn) sendInventoryRequest.getRawRoot())
                                .invoke(broker, inventory, registry, brokerUri, request);
                    }
                });
            }
        };
    }
}
