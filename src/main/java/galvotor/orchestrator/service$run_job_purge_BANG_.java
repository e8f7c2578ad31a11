/*
 * Deletes old orchestrator records in four fixed phases. Each phase gets its target, the
 * configured day threshold and one timestamp taken at entry, so every phase measures age from the
 * same instant. The thread's interrupt flag is checked before each phase. An interrupt or a
 * failure in one phase stops the phases after it, and both are logged rather than rethrown, so the
 * function returns nil.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.sql.Timestamp;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn- run-job-purge! [context]): purges encrypted job data, jobs, scheduled jobs and plan jobs older than
// (:job-prune-days-threshold context) days, checking for an interrupt between the phases
public final class service$run_job_purge_BANG_ extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.service");
    static final Var throwIfInterrupted = RT.var("galvotor.orchestrator.service", "throw-if-interrupted!");
    /**
     * Order matters: index 2 is the only phase whose target is the scheduled-job manager, so
     * reordering this array means changing the index test below.
     */
    static final Var[] phases = {RT.var("galvotor.orchestrator.job", "purge-encrypted-data-from-old-jobs"),
            RT.var("galvotor.orchestrator.job", "purge-old-jobs"),
            RT.var("galvotor.scheduled-job-manager", "purge-old-jobs!"),
            RT.var("galvotor.orchestrator.plan-job", "purge-old-plan-jobs")};
    static final Keyword database = RT.keyword(null, "database");
    static final Keyword manager = RT.keyword(null, "scheduled-job-manager");
    static final Keyword threshold = RT.keyword(null, "job-prune-days-threshold");

    public Object invoke(Object context) {
        Timestamp purgeTime = new Timestamp(System.currentTimeMillis());
        Object days = RT.get(context, threshold);
        try {
            for (int i = 0; i < phases.length; i++) {
                ((IFn) throwIfInterrupted.getRawRoot()).invoke("Job purge interrupted");
                Object target = i == 2 ? RT.get(context, manager) : RT.get(context, database);
                Object count = ((IFn) phases[i].getRawRoot()).invoke(target, days, purgeTime);
                // The var's symbol names the purge function in the log, next to whatever count it
                // returned.
                log.info("Job purge: {} removed {}", phases[i].sym, count);
            }
        } catch (Exception e) {
            if (e instanceof InterruptedException) log.info("Job purge interrupted during shutdown");
            else log.error("Job purge failed", e);
        }
        return null;
    }
}
