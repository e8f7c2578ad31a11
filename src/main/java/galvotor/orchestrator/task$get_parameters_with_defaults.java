/*
 * Builds a map from each parameter name to its declared default, taking only the parameter specs
 * that contain a :default key. merge-default-values uses this map as the base that supplied params
 * override. A nil or empty input gives an empty map.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MapEntry;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

// (defn get-parameters-with-defaults [task-data-parameters]) : {param default} of the parameters whose
// metadata gives a :default
public final class task$get_parameters_with_defaults extends AFunction {
    static final Keyword defaultKey = RT.keyword(null, "default");

    public Object invoke(Object taskDataParameters) {
        IPersistentMap out = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(taskDataParameters); s != null; s = s.next()) {
            MapEntry e = (MapEntry) s.first();
            // The check uses contains rather than a nil test, so a parameter whose :default is
            // explicitly nil still gets an entry that maps to nil.
            if (RT.booleanCast(RT.contains(e.val(), defaultKey)))
                out = out.assoc(e.key(), RT.get(e.val(), defaultKey));
        }
        return out;
    }
}
