/*
 * Creates HTTP timing metrics for a bidi route structure, all named under <name>.http. It makes
 * one total timer plus one timer for each route that carries a :tag, and returns them together
 * with the registry.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import com.codahale.metrics.MetricRegistry;

// (defn init-http [routes registry metrics-name])
// {:registry .. :total-timer <name>.http.total :route-timers {route-id <name>.http.<route-id>}}, one
// timer for each bidi route tagged with its route id.
public final class metrics$init_http extends AFunction {
    static final Var routeSeq = RT.var("bidi.bidi", "route-seq");
    static final Keyword tag = RT.keyword(null, "tag");
    static final Keyword registryKey = RT.keyword(null, "registry");
    static final Keyword totalTimer = RT.keyword(null, "total-timer");
    static final Keyword routeTimers = RT.keyword(null, "route-timers");

    public Object invoke(Object routes, Object registry, Object metricsName) {
        MetricRegistry r = (MetricRegistry) registry;
        String prefix = metricsName + ".http.";
        IPersistentMap timers = PersistentArrayMap.EMPTY;
        // route-seq flattens the routes into one entry per route; only the :tag of each entry is
        // read here.
        for (ISeq s = RT.seq(((IFn) routeSeq.getRawRoot()).invoke(routes)); s != null; s = s.next()) {
            Object t = RT.get(s.first(), tag);
            // An untagged route gets no timer.
            if (t == null) continue;
            // A keyword tag loses its namespace and colon, so :status and :api/status both give
            // "status" and share one timer; any other tag uses its toString.
            String id = t instanceof Named ? ((Named) t).getName() : t.toString();
            timers = timers.assoc(id, r.timer(prefix + id));
        }
        // The total timer is named <name>.http.total, so a route tagged total would map to the
        // same timer.
        return RT.mapUniqueKeys(registryKey, registry, totalTimer, r.timer(prefix + "total"), routeTimers, timers);
    }
}
