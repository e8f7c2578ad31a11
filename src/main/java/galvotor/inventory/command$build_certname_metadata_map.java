/*
 * Pairs every certname with the same metadata map, producing the per-certname metadata argument
 * passed to update-node-presence!.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn build-certname-metadata-map [certnames metadata]
//   (if (empty? metadata) {} (zipmap certnames (repeat metadata))))
public final class command$build_certname_metadata_map extends AFunction {
    static final Var zipmap = RT.var("clojure.core", "zipmap");
    static final Var repeat = RT.var("clojure.core", "repeat");

    public Object invoke(Object certnames, Object metadata) {
        // RT.seq is null for both nil and an empty map, so either case yields {} rather than
        // certnames mapped to empty metadata.
        if (RT.seq(metadata) == null) return PersistentArrayMap.EMPTY;
        // zipmap stops at the shorter input, so certnames bound the infinite repeat. For example,
        // ["a" "b"] with {:x 1} gives {"a" {:x 1} "b" {:x 1}}, and a repeated certname collapses
        // to one key.
        return ((IFn) zipmap.getRawRoot()).invoke(certnames, ((IFn) repeat.getRawRoot()).invoke(metadata));
    }
}
