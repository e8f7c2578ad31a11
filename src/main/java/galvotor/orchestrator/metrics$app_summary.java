/*
 * Turns a map of codahale metrics into plain values under the same keys. Each metric's type is
 * checked in the order gauge, timer, then any other counting metric, and entries of none of these
 * types are left out.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import com.codahale.metrics.Counting;
import com.codahale.metrics.Gauge;
import com.codahale.metrics.Timer;
import java.util.Map;

// (defn app-summary [app-metrics]): the value of each metric in the map, by its key: a gauge's value,
// a timer's {:count :mean :aggregate} (milliseconds), a counter's or meter's count.
public final class metrics$app_summary extends AFunction {
    static final Keyword count = RT.keyword(null, "count");
    static final Keyword mean = RT.keyword(null, "mean");
    static final Keyword aggregate = RT.keyword(null, "aggregate");

    public Object invoke(Object appMetrics) {
        // The summary is built one entry at a time; an empty or nil input yields an empty map.
        IPersistentMap summary = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(appMetrics); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            Object m = e.getValue();
            // The order of tests matters: a Timer is also Counting, so it must be caught before
            // the last branch or it would shrink to a bare count.
            if (m instanceof Gauge) summary = summary.assoc(e.getKey(), ((Gauge) m).getValue());
            else if (m instanceof Timer) {
                long n = ((Timer) m).getCount();
                // Snapshot means are in nanoseconds; dividing by 1e6 gives milliseconds, e.g.
                // 2,500,000 ns gives 2.5 ms.
                double ms = ((Timer) m).getSnapshot().getMean() / 1e6;
                // aggregate estimates the total time as count times mean: 4 calls at 2.5 ms give
                // 10.0 ms.
                summary = summary.assoc(e.getKey(), RT.mapUniqueKeys(count, n, mean, ms, aggregate, n * ms));
            } else if (m instanceof Counting) summary = summary.assoc(e.getKey(), ((Counting) m).getCount());
        }
        return summary;
    }
}
