/*
 * Folds a list of metric maps into a two-level map, keyed first by category and then by name.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

// (defn- nest-metrics [metrics]): [{:category :name :value} ..] -> {category {name value}}.
public final class puppetdb$nest_metrics extends AFunction {
    static final Keyword category = RT.keyword(null, "category");
    static final Keyword name = RT.keyword(null, "name");
    static final Keyword value = RT.keyword(null, "value");

    public Object invoke(Object metrics) {
        Object out = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(metrics); s != null; s = s.next()) {
            Object m = s.first(), c = RT.get(m, category);
            // Each category's inner map starts empty and grows. [{:category "time" :name "total"
            // :value 3} {:category "time" :name "fact" :value 1}] gives {"time" {"total" 3 "fact"
            // 1}}. A repeated category and name pair keeps the later value.
            out = RT.assoc(out, c, RT.assoc(RT.get(out, c, PersistentArrayMap.EMPTY), RT.get(m, name), RT.get(m, value)));
        }
        return out;
    }
}
