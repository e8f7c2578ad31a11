/*
 * Checks, through Clojure's Java API, that the metrics namespace reports app gauges and per-route
 * HTTP timers together. init-http builds timers from a bidi route tree, the test times one call
 * through the jobs-list timer, and metrics-report then reads the gauge map and those timers into a
 * single report.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import com.codahale.metrics.MetricRegistry;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MetricsTest {
    static final String NS = "galvotor.orchestrator.metrics";

    @Test
    void gaugesAndTimersShowInTheReport() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        MetricRegistry registry = new MetricRegistry();
        // Only /jobs carries a tag, so the report should hold jobs-list and total but no entry for
        // /other.
        Object routes = Clojure.var("clojure.core", "eval").invoke(Clojure.read(
                "[\"/v1\" [[\"/jobs\" (bidi.bidi/tag :jobs :jobs-list)] [\"/other\" :other]]]"));
        Object http = Clojure.var(NS, "init-http").invoke(routes, registry, "orch");
        Object app = RT.map(Clojure.read(":queued"),
                Clojure.var(NS, "gauge").invoke(registry, "orch.queued", Clojure.var("clojure.core", "eval").invoke(Clojure.read("(fn [] 7)"))));
        Object timer = RT.get(RT.get(http, Clojure.read(":route-timers")), "jobs-list");
        ((IFn) Clojure.var("clojure.core", "eval").invoke(Clojure.read("(fn [t] (" + NS + "/time! t (Thread/sleep 2)))"))).invoke(timer);

        Object report = Clojure.var(NS, "metrics-report").invoke(app, http);
        assertEquals(Clojure.read("{:queued 7}"), RT.get(report, Clojure.read(":app-metrics")));
        Object httpMetrics = RT.get(report, Clojure.read(":http-metrics"));
        assertEquals(Clojure.read("#{\"jobs-list\" \"total\"}"), Clojure.var("clojure.core", "set").invoke(Clojure.var("clojure.core", "keys").invoke(httpMetrics)));
        Object jobs = RT.get(httpMetrics, "jobs-list");
        assertEquals(1L, RT.get(jobs, Clojure.read(":count")));
        assertEquals(true, ((Double) RT.get(jobs, Clojure.read(":mean"))) >= 2.0);
    }
}
