/*
 * Returns params without the entries whose key name starts with an underscore. Keywords are judged
 * by name alone, so :_run_as and :ns/_x are both dropped.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import java.util.Map;

// (defn- filter-parameters [params]): drops the metaparameters (names starting with _)
public final class executor_impl$filter_parameters extends AFunction {
    public Object invoke(Object params) {
        IPersistentMap out = PersistentArrayMap.EMPTY;
        // A nil params yields an empty map. Each element is cast to Map.Entry, so params must be a
        // map.
        for (ISeq s = RT.seq(params); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            String name = e.getKey() instanceof Keyword ? ((Keyword) e.getKey()).getName() : String.valueOf(e.getKey());
            if (!name.startsWith("_")) out = out.assoc(e.getKey(), e.getValue());
        }
        return out;
    }
}
