/*
 * Registers the dispatch metrics for one metrics name under the prefix <name>.dispatch. and
 * returns them in a map together with the registry. The counter and the two meters come straight
 * from the registry. The three gauges go through galvotor.orchestrator.metrics/gauge, with
 * closures that read shared state on each poll: the response registry reference, the send pool's
 * queue and the inventory reference.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.codahale.metrics.MetricRegistry;
import java.util.concurrent.ThreadPoolExecutor;

// (defn dispatch-metrics [metrics-registry metrics-name response-registry send-thread-pool inventory])
// {:registry .. :connections counter :messages meter :errors meter, and gauges :pending-responses
// (entries of the :pcp and :pxp subregistries), :send-queue-size and :inventory-size (entries of @inventory)}
public final class metrics$dispatch_metrics extends AFunction {
    static final Var gauge = RT.var("galvotor.orchestrator.metrics", "gauge");
    static final Keyword registryKey = RT.keyword(null, "registry");
    static final Keyword connections = RT.keyword(null, "connections");
    static final Keyword messages = RT.keyword(null, "messages");
    static final Keyword errors = RT.keyword(null, "errors");
    static final Keyword pendingResponses = RT.keyword(null, "pending-responses");
    static final Keyword sendQueueSize = RT.keyword(null, "send-queue-size");
    static final Keyword inventorySize = RT.keyword(null, "inventory-size");
    static final Keyword pcp = RT.keyword(null, "pcp");
    static final Keyword pxp = RT.keyword(null, "pxp");

    public Object invoke(Object registry, Object metricsName, Object responseRegistry, Object sendThreadPool,
                         Object inventory) {
        MetricRegistry r = (MetricRegistry) registry;
        IFn g = (IFn) gauge.getRawRoot();
        // With metricsName "orch", the names become orch.dispatch.connections,
        // orch.dispatch.messages and so on.
        String prefix = metricsName + ".dispatch.";
        // The registry's counter and meter return the metric already registered under a name, so
        // repeated calls share the same instances.
        return RT.mapUniqueKeys(registryKey, registry,
                connections, r.counter(prefix + "connections"),
                messages, r.meter(prefix + "messages"),
                errors, r.meter(prefix + "errors"),
                pendingResponses, g.invoke(registry, prefix + "pending-responses", new AFunction() {
                    public Object invoke() {
                        // The deref happens on each read, so the gauge follows later changes to
                        // the response registry rather than a value fixed here.
                        Object registered = ((IDeref) responseRegistry).deref();
                        // The two subregistries are summed: 3 entries under :pcp and 2 under :pxp
                        // give 5, and a missing key counts as 0.
                        return RT.count(RT.get(registered, pcp)) + RT.count(RT.get(registered, pxp));
                    }
                }),
                sendQueueSize, g.invoke(registry, prefix + "send-queue-size", new AFunction() {
                    public Object invoke() {
                        // Only tasks waiting in the executor's queue are counted, not those
                        // already running.
                        return ((ThreadPoolExecutor) sendThreadPool).getQueue().size();
                    }
                }),
                inventorySize, g.invoke(registry, prefix + "inventory-size", new AFunction() {
                    public Object invoke() {
                        // The count is taken from whatever the inventory reference holds at the
                        // time of the read.
                        return RT.count(((IDeref) inventory).deref());
                    }
                }));
    }
}
