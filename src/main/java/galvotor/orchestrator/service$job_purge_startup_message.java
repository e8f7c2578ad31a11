/*
 * Builds the log line that announces how long jobs are kept and how often the purge runs.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- job-purge-startup-message [purge-threshold])
public final class service$job_purge_startup_message extends AFunction {
    static final Var frequencyH = RT.var("galvotor.orchestrator.service", "job-purge-job-frequency-h");

    public Object invoke(Object purgeThreshold) {
        // With a threshold of 30 and a frequency of 24, this reads "... older than 30 days will be
        // purged every 24 hours".
        return "Jobs, scheduled jobs and plan jobs older than " + purgeThreshold + " days will be purged every "
                + frequencyH.getRawRoot() + " hours";
    }
}
