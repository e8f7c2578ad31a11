/*
 * Adds plan support to an already built service config, each step working on the config produced
 * by the step before it.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- configure-plan-executor [config encryption-key create-jruby-pool-fn plan-queue]): config with
// :plan-queue, :jruby-pool (when (:jruby-plan-runner config) is not false), :plan-submitter and the
// environment plan job type merged into :supported-job-types
public final class service$configure_plan_executor extends AFunction {
    static final Var startJruby = RT.var("galvotor.orchestrator.service", "start-jruby-executor");
    static final Var planJobType = RT.var("galvotor.orchestrator.job-type.environment-plan", "->EnvironmentPlanJobType");
    static final Var createSubmitter = RT.var("galvotor.orchestrator.bolt.plan-submission", "create-plan-submitter");
    static final Keyword jrubyPlanRunner = RT.keyword(null, "jruby-plan-runner");
    static final Keyword jrubyPool = RT.keyword(null, "jruby-pool");
    static final Keyword planQueueKey = RT.keyword(null, "plan-queue");
    static final Keyword planSubmitter = RT.keyword(null, "plan-submitter");
    static final Keyword supportedJobTypes = RT.keyword(null, "supported-job-types");

    public Object invoke(Object config, Object encryptionKey, Object createJrubyPoolFn, Object planQueue) {
        // The plan queue goes in first so the JRuby starter, the plan job type and the submitter
        // all see it.
        config = RT.assoc(config, planQueueKey, planQueue);
        // Only an explicit false skips the pool; a missing key (nil) still starts it.
        if (!Boolean.FALSE.equals(RT.get(config, jrubyPlanRunner))) {
            config = RT.assoc(config, jrubyPool, ((IFn) startJruby.getRawRoot()).invoke(config, createJrubyPoolFn));
        }
        // Built after the pool step, so the job type sees :jruby-pool when one was started.
        Object planType = ((IFn) planJobType.getRawRoot()).invoke(config);
        config = RT.assoc(config, planSubmitter, ((IFn) createSubmitter.getRawRoot()).invoke(config, encryptionKey));
        // Adds "environment_plan" beside any existing job types; if :supported-job-types is
        // missing, RT.assoc on null creates a one-entry map.
        return RT.assoc(config, supportedJobTypes,
                RT.assoc(RT.get(config, supportedJobTypes), "environment_plan", planType));
    }
}
