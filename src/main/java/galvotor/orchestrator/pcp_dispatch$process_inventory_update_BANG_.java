/*
 * Applies one broker's inventory-update changes to that broker's `:uris` map inside the inventory
 * atom. The sender, the change list and a single timestamp are taken before the swap, so every
 * change shares that time and a retried swap reuses the same values. A sender missing from the
 * inventory leaves it unchanged. The result is the inventory after the swap.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn process-inventory-update! [metrics {:keys [data sender]} inventory]): apply the broker's
// inventory_update changes ({:changes [{:client uri :change 1|-1}]}) to the clients it reports
public final class pcp_dispatch$process_inventory_update_BANG_ extends AFunction {
    static final Var updateBrokerInventory = RT.var("galvotor.orchestrator.pcp-dispatch", "update-broker-inventory");
    static final Keyword data = RT.keyword(null, "data");
    static final Keyword sender = RT.keyword(null, "sender");
    static final Keyword changes = RT.keyword(null, "changes");
    static final Keyword uris = RT.keyword(null, "uris");

    public Object invoke(Object metrics, Object message, Object inventory) {
        Object broker = RT.get(message, sender);
        ISeq updates = RT.seq(RT.get(RT.get(message, data), changes));
        // One timestamp for the whole message means all the node timestamps it sets are equal.
        Long now = System.currentTimeMillis();
        return ((Atom) inventory).swap(new AFunction() {
            public Object invoke(Object inv) {
                Object known = RT.get(inv, broker);
                // A broker already removed by `on-close!` is not added back by a late update.
                if (known == null) return inv;
                Object reported = RT.get(known, uris);
                // Changes are folded in message order, each one passed the `:uris` map produced by
                // the one before; an empty or missing change list leaves `:uris` unchanged.
                for (ISeq s = updates; s != null; s = s.next()) {
                    reported = ((IFn) updateBrokerInventory.getRawRoot()).invoke(now, reported, s.first());
                }
                // Only this broker's entry is replaced, so other brokers changed concurrently
                // survive because `swap` retries against the latest inventory.
                return RT.assoc(inv, broker, RT.assoc(known, uris, reported));
            }
        });
    }
}
