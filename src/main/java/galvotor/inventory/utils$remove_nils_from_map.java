/*
 * Returns a new map with every entry whose value is nil dropped. Entries with a false value and
 * entries with a nil key are kept.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.MapEntry;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

// (defn remove-nils-from-map [in-map] (into {} (remove (comp nil? val) in-map)))
public final class utils$remove_nils_from_map extends AFunction {
    public Object invoke(Object inMap) {
        IPersistentMap out = PersistentArrayMap.EMPTY;
        // RT.seq of an empty or null map is null, so the loop is skipped and the empty map is
        // returned. For example, {:a 1 :b nil} gives {:a 1}.
        for (ISeq s = RT.seq(inMap); s != null; s = s.next()) {
            MapEntry e = (MapEntry) s.first();
            if (e.val() != null) {
                out = out.assoc(e.key(), e.val());
            }
        }
        return out;
    }
}
