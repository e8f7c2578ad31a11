/*
 * Returns the input map without its nil-valued entries, so {:a 1 :b false :c nil} becomes {:a 1 :b
 * false}.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.MapEntry;
import clojure.lang.RT;

// (defn remove-nils-from-map [in-map]) : in-map without its nil-valued entries
public final class utils$remove_nils_from_map extends AFunction {
    public Object invoke(Object inMap) {
        // Removals go into a persistent result while the loop walks the original map, so the
        // iteration is never disturbed.
        IPersistentMap out = (IPersistentMap) inMap;
        for (ISeq s = RT.seq(inMap); s != null; s = s.next()) {
            MapEntry entry = (MapEntry) s.first();
            if (entry.val() == null) out = out.without(entry.key());
        }
        return out;
    }
}
