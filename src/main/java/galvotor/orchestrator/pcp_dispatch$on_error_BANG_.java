/*
 * Builds the websocket error handler, which logs the throwable with its stack trace and marks the
 * errors meter.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.codahale.metrics.Meter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn on-error! [metrics]): the websocket error handler (fn [ws e]): logs and counts the error
public final class pcp_dispatch$on_error_BANG_ extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.pcp-dispatch");
    static final Keyword errors = RT.keyword(null, "errors");

    public Object invoke(Object metrics) {
        return new AFunction() {
            public Object invoke(Object ws, Object e) {
                // The error argument must be a Throwable; the socket argument is not used.
                log.error("Websocket error", (Throwable) e);
                ((Meter) RT.get(metrics, errors)).mark();
                // The result is nil.
                return null;
            }
        };
    }
}
