/*
 * Flattens a nested metrics map into a flat vector with one map per metric row. It walks each
 * category entry, then each row under that category's :values.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import java.util.Map;

// (defn build-metrics-list [metrics-map]): {category {:values [[name label value] ..]}} (Puppet report
// metrics) -> [{:category category :name name :value value} ..] (PuppetDB report metrics).
public final class client$build_metrics_list extends AFunction {
    static final Keyword values = RT.keyword(null, "values");
    static final Keyword category = RT.keyword(null, "category");
    static final Keyword name = RT.keyword(null, "name");
    static final Keyword value = RT.keyword(null, "value");

    public Object invoke(Object metricsMap) {
        PersistentVector out = PersistentVector.EMPTY;
        // A nil or empty metrics map yields an empty vector. Each element is cast to Map.Entry, so
        // the input must be a map.
        for (ISeq s = RT.seq(metricsMap); s != null; s = s.next()) {
            Object k = ((Map.Entry) s.first()).getKey();
            // A keyword or symbol key becomes its bare name, so :time gives "time". Any other key,
            // including a string, goes through String.valueOf.
            String cat = k instanceof Named ? ((Named) k).getName() : String.valueOf(k);
            // Rows are read by position: index 0 is the name, index 2 is the value, and index 1 is
            // dropped. A category without :values adds nothing.
            for (ISeq v = RT.seq(RT.get(((Map.Entry) s.first()).getValue(), values)); v != null; v = v.next())
                out = out.cons(RT.mapUniqueKeys(category, cat, name, RT.nth(v.first(), 0), value, RT.nth(v.first(), 2)));
        }
        return out;
    }
}
