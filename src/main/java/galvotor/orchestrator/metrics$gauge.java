package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import com.codahale.metrics.Gauge;
import com.codahale.metrics.MetricRegistry;

// (defn gauge [registry metric-name gauge-fn]): the gauge registered under metric-name (an existing
// one is kept), whose value is (gauge-fn).
public final class metrics$gauge extends AFunction {
    public Object invoke(Object registry, Object metricName, Object gaugeFn) {
        Gauge<Object> gauge = ((IFn) gaugeFn)::invoke;
        return ((MetricRegistry) registry).gauge((String) metricName, () -> gauge);
    }
}
