/*
 * Takes one snapshot of the inventory and lists the brokers that report the given node. Each
 * listed broker loses its `:uris` map and gains `:last-update` set to that node's timestamp. The
 * list is sorted newest first.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

// (defn node-brokers [inventory node-uri]): the brokers reporting the node, most recently updated first:
// [{:uri "pcp://broker/server" :ws ws :last-update <ms> :send-thread-pool pool}]
public final class pcp_dispatch$node_brokers extends AFunction {
    static final Keyword uris = RT.keyword(null, "uris");
    static final Keyword lastUpdate = RT.keyword(null, "last-update");

    public Object invoke(Object inventory, Object nodeUri) {
        List<Object> brokers = new ArrayList<>();
        // A single `deref` means changes to the inventory during the loop are not seen.
        for (ISeq s = RT.seq(RT.vals(((IDeref) inventory).deref())); s != null; s = s.next()) {
            Object updated = RT.get(RT.get(s.first(), uris), nodeUri);
            // A nil timestamp counts as not reported, so that broker is left out.
            if (updated != null) brokers.add(RT.assoc(RT.dissoc(s.first(), uris), lastUpdate, updated));
        }
        // Negating the timestamp sorts in descending order: 250 and 100 become -250 and -100, so
        // 250 comes first; the timestamps must be Numbers, and equal timestamps keep inventory
        // order because List.sort is stable.
        brokers.sort(Comparator.comparingLong(b -> -((Number) RT.get(b, lastUpdate)).longValue()));
        return PersistentVector.create(brokers);
    }
}
