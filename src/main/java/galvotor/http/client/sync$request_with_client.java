/*
 * Executes a request map on a caller-supplied async client and blocks until the response arrives.
 * build-request makes the HttpUriRequest and response->map converts the result. Any exception from
 * building, executing or converting is returned as {:opts req :error e}, never thrown. The shorter
 * arities fill registry, metric namespace and url-metrics flag with nil.
 */
package galvotor.http.client;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.nio.client.HttpAsyncClient;

// (defn request-with-client [req client & [metric-registry metric-namespace enable-url-metrics?]])
// Waits for the response; a failure comes back as {:opts req :error e}. With a registry the request
// is timed in "<metric-namespace>.http-client.requests" (and per url when url metrics are enabled).
public final class sync$request_with_client extends AFunction {
    static final Var buildRequest = RT.var("galvotor.http.client.sync", "build-request");
    static final Var responseToMap = RT.var("galvotor.http.client.sync", "response->map");
    static final Keyword url = RT.keyword(null, "url");
    static final Keyword opts = RT.keyword(null, "opts");
    static final Keyword error = RT.keyword(null, "error");

    public Object invoke(Object req, Object client) {
        return invoke(req, client, null, null, null);
    }

    public Object invoke(Object req, Object client, Object registry) {
        return invoke(req, client, registry, null, null);
    }

    public Object invoke(Object req, Object client, Object registry, Object metricNs) {
        return invoke(req, client, registry, metricNs, null);
    }

    public Object invoke(Object req, Object client, Object registry, Object metricNs, Object urlMetrics) {
        // Timers started here are stopped in finally, so failed requests are timed as well.
        List<Timer.Context> timers = new ArrayList<>();
        if (registry != null) {
            MetricRegistry r = (MetricRegistry) registry;
            // Example: metric namespace "inventory" times "inventory.http-client.requests"; a nil
            // namespace concatenates to "null.http-client.requests".
            timers.add(r.timer(metricNs + ".http-client.requests").time());
            // With url metrics on, the :url value is appended to the timer name, so each distinct
            // url gets its own timer.
            if (RT.booleanCast(urlMetrics))
                timers.add(r.timer(metricNs + ".http-client.with-url." + RT.get(req, url)).time());
        }
        try {
            HttpUriRequest request = (HttpUriRequest) ((IFn) buildRequest.getRawRoot()).invoke(req);
            // With a null callback, execute returns a Future, and get() blocks this thread with no
            // timeout.
            Object response = ((HttpAsyncClient) client).execute(request, null).get();
            return ((IFn) responseToMap.getRawRoot()).invoke(req, response);
        } catch (Exception e) {
            // Future.get wraps execution failures in ExecutionException; returning its cause gives
            // request-or-throw the original error.
            return RT.mapUniqueKeys(opts, req, error, e instanceof ExecutionException ? e.getCause() : e);
        } finally {
            for (Timer.Context c : timers) c.stop();
        }
    }
}
