/*
 * Writes three startup log lines, one for each direct scheduler job: the job purge, analytics and
 * test connection purge. Only the job purge message takes an argument, the purge threshold. The
 * others are built without input.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn- log-direct-job-schedules! [purge-threshold]): logs the cadence of each direct scheduler job
public final class service$log_direct_job_schedules_BANG_ extends AFunction {
    /**
     * The logger is named after the service namespace, so these lines share that logger's
     * configured level.
     */
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.service");
    static final String NS = "galvotor.orchestrator.service";
    static final Var jobPurge = RT.var(NS, "job-purge-startup-message");
    static final Var analytics = RT.var(NS, "analytics-startup-message");
    static final Var testConnectionPurge = RT.var(NS, "test-connection-purge-startup-message");

    public Object invoke(Object purgeThreshold) {
        // Each message is cast to String before logging, so a message function returning another
        // type throws ClassCastException.
        log.info((String) ((IFn) jobPurge.getRawRoot()).invoke(purgeThreshold));
        log.info((String) ((IFn) analytics.getRawRoot()).invoke());
        log.info((String) ((IFn) testConnectionPurge.getRawRoot()).invoke());
        // The function exists for its logging, so it returns nil.
        return null;
    }
}
