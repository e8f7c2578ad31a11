/*
 * Builds the websocket close handler, which captures the metrics map and the inventory atom. On
 * close it logs the broker's URI, status and reason, and removes the broker atomically. It
 * decrements the connections counter only when the broker was present before the removal.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.codahale.metrics.Counter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn on-close! [metrics inventory]): the websocket close handler (fn [ws status-code reason]): the
// broker leaves the inventory
public final class pcp_dispatch$on_close_BANG_ extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.pcp-dispatch");
    static final Var wsUri = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "ws->uri");
    static final Var dissoc = RT.var("clojure.core", "dissoc");
    static final Keyword connections = RT.keyword(null, "connections");

    public Object invoke(Object metrics, Object inventory) {
        return new AFunction() {
            public Object invoke(Object ws, Object statusCode, Object reason) {
                Object uri = ((IFn) wsUri.getRawRoot()).invoke(ws);
                log.info("Broker {} disconnected: {} {}", uri, statusCode, reason);
                // `swapVals` returns the pair `[old new]`, and `nth(0)` takes the map as it was
                // just before the removal.
                Object previous = ((Atom) inventory).swapVals((IFn) dissoc.getRawRoot(), uri).nth(0);
                // Checking the old map means a close for a broker that was never added, or a
                // second close for the same URI, does not decrement the counter.
                if (RT.booleanCast(RT.contains(previous, uri))) ((Counter) RT.get(metrics, connections)).dec();
                // The handler's result is nil.
                return null;
            }
        };
    }
}
