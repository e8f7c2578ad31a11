/*
 * Runs one analytics pass by passing the context's database, client, analytics and app-metrics
 * entries to the gather function, and catches every Exception so it returns nil. An interrupt,
 * seen either as a thrown InterruptedException or as the thread's interrupt flag, is logged at
 * info level; any other failure is logged as an error with its stack trace.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn- run-analytics-job! [context]): gathers and submits the usage analytics; an interrupt is kept and logged
public final class service$run_analytics_job_BANG_ extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.service");
    static final Var gather = RT.var("galvotor.orchestrator.analytics", "gather-and-process-analytics");
    static final Keyword database = RT.keyword(null, "database");
    static final Keyword puppetdbClient = RT.keyword(null, "puppetdb-client");
    static final Keyword analytics = RT.keyword(null, "analytics");
    static final Keyword appMetrics = RT.keyword(null, "app-metrics");

    public Object invoke(Object context) {
        try {
            ((IFn) gather.getRawRoot()).invoke(RT.get(context, database), RT.get(context, puppetdbClient),
                    RT.get(context, analytics), RT.get(context, appMetrics));
        } catch (Exception e) {
            if (e instanceof InterruptedException || Thread.currentThread().isInterrupted()) {
                // Re-asserting the flag keeps the interrupt visible to the thread's owner after
                // the exception has been swallowed here.
                Thread.currentThread().interrupt();
                log.info("Analytics job interrupted during shutdown");
            } else {
                log.error("Analytics job failed", e);
            }
        }
        return null;
    }
}
