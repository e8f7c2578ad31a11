/*
 * Builds a single report by passing two inputs through app-summary: the app metrics map as it is,
 * and the HTTP route timers with the total timer added under "total".
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn metrics-report [app-metrics http-metrics])
// {:app-metrics (app-summary app-metrics) :http-metrics {"total" {..} route-id {..}}}
public final class metrics$metrics_report extends AFunction {
    static final Var appSummary = RT.var("galvotor.orchestrator.metrics", "app-summary");
    static final Keyword appMetricsKey = RT.keyword(null, "app-metrics");
    static final Keyword httpMetricsKey = RT.keyword(null, "http-metrics");
    static final Keyword totalTimer = RT.keyword(null, "total-timer");
    static final Keyword routeTimers = RT.keyword(null, "route-timers");

    public Object invoke(Object appMetrics, Object httpMetrics) {
        IFn summary = (IFn) appSummary.getRawRoot();
        // The route-timers map serves as the input, so each timer becomes {:count :mean
        // :aggregate}; a route id equal to "total" would be replaced by the total timer.
        return RT.mapUniqueKeys(appMetricsKey, summary.invoke(appMetrics), httpMetricsKey,
                summary.invoke(RT.assoc(RT.get(httpMetrics, routeTimers), "total", RT.get(httpMetrics, totalTimer))));
    }
}
