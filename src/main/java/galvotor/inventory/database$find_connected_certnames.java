/*
 * Reports which of the given certnames already appear on some connection. It fetches the
 * connections overlapping the names, flattens their certnames, keeps only the requested ones and
 * deduplicates them into a set.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn find-connected-certnames [certnames db]
//   (set (filter (set certnames) (mapcat :certnames (get-duplicate-cert-entries certnames db)))))
public final class database$find_connected_certnames extends AFunction {
    static final Var duplicateCertEntries = RT.var("galvotor.inventory.database", "get-duplicate-cert-entries");
    static final Var set = RT.var("clojure.core", "set");
    static final Var filter = RT.var("clojure.core", "filter");
    static final Var mapcat = RT.var("clojure.core", "mapcat");
    static final Keyword certnamesKey = RT.keyword(null, "certnames");

    public Object invoke(Object certnames, Object db) {
        IFn toSet = (IFn) set.getRawRoot();
        Object rows = ((IFn) duplicateCertEntries.getRawRoot()).invoke(certnames, db);
        // Example: certnames ["a" "b"] and rows with certnames ["a" "x"] and ["a"]. mapcat gives
        // ("a" "x" "a"), filtering by #{"a" "b"} leaves ("a" "a"), and set yields #{"a"}.
        return toSet.invoke(((IFn) filter.getRawRoot()).invoke(toSet.invoke(certnames),
                ((IFn) mapcat.getRawRoot()).invoke(certnamesKey, rows)));
    }
}
