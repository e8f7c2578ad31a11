/*
 * Polls for a node to reconnect: it sleeps one grace period, then asks updated-brokers? whether
 * any of the node's brokers reported it after timestamp, and repeats up to the retry count.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn wait-for-reconnection [inventory node-uri timestamp]): checks node-reconnection-retries times,
// node-reconnection-graceperiod apart, whether the node reconnected since timestamp; its new brokers or nil
public final class pcp_dispatch$wait_for_reconnection extends AFunction {
    static final Var updatedBrokers = RT.var("galvotor.orchestrator.pcp-dispatch", "updated-brokers?");
    static final Var retries = RT.var("galvotor.orchestrator.pcp-dispatch", "node-reconnection-retries");
    static final Var graceperiod = RT.var("galvotor.orchestrator.pcp-dispatch", "node-reconnection-graceperiod");

    public Object invoke(Object inventory, Object nodeUri, Object timestamp) {
        try {
            // A retry count of zero or less skips the loop and returns nil without sleeping. With
            // 3 retries and a 5000 ms grace period, the call blocks for at most about 15 seconds.
            for (long i = ((Number) retries.getRawRoot()).longValue(); i > 0; i--) {
                Thread.sleep(((Number) graceperiod.getRawRoot()).longValue());
                Object brokers = ((IFn) updatedBrokers.getRawRoot()).invoke(inventory, nodeUri, timestamp);
                if (brokers != null) return brokers;
            }
            return null;
        } catch (InterruptedException e) {
            // An interruption during the sleep is rethrown unwrapped and ends the wait.
            throw Util.sneakyThrow(e);
        }
    }
}
