/*
 * Chooses between two JRubyPlanExecutor entry points by the source. Each gets the executor and
 * PuppetDB implementations, the params as a JSON string and the plan id as a string, and the Java
 * map it returns is turned into Clojure data by clojurize.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn- run-plan [config executor executor-impl puppetdb-client-impl plan-name plan-id params plan-source description
// user entitlements]): runs the plan on the JRuby plan executor (runProjectPlan for a project source, versioned
// project "<project_id>_<ref>", else runEnvironmentPlan in the environment the source names); returns its result
// clojurized ({:status :value})
public final class plan$run_plan extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.plan");
    static final Var isProject = RT.var("galvotor.orchestrator.source", "project?");
    static final Var parseName = RT.var("galvotor.orchestrator.utils", "parse-task-or-plan-name");
    static final Var json = RT.var("cheshire.core", "generate-string");
    static final Var clojurize = RT.var("galvotor.orchestrator.bolt.utils", "clojurize");
    static final Keyword projectId = RT.keyword(null, "project_id");
    static final Keyword ref = RT.keyword(null, "ref"), login = RT.keyword(null, "login");

    public Object invoke(Object config, Object executor, Object executorImpl, Object pdbImpl, Object planName, Object planId,
                         Object params, Object source, Object description, Object user, Object entitlements) {
        log.info("Running plan {} ({}) as plan job {} for {}", planName, description, planId, RT.get(user, login));
        // The executor argument must be a JRubyPlanExecutor; anything else fails here with a
        // ClassCastException.
        JRubyPlanExecutor planExecutor = (JRubyPlanExecutor) executor;
        // Nil params become an empty map, so the JSON sent is {} rather than null.
        String paramsJson = (String) ((IFn) json.getRawRoot()).invoke(params == null ? RT.map() : params);
        Map result;
        // A project plan gets the plan name whole. Example: project_id p1 and ref main give the
        // project key "p1_main".
        if (RT.booleanCast(((IFn) isProject.getRawRoot()).invoke(source)))
            result = planExecutor.runProjectPlan(executorImpl, pdbImpl, RT.get(source, projectId) + "_" + RT.get(source, ref),
                    (String) planName, paramsJson, String.valueOf(planId));
        else {
            // parse-task-or-plan-name splits the plan name, and its first two elements go as
            // separate string arguments. The source is cast to String, so here it must be a
            // string, and the last argument is null.
            Object parts = ((IFn) parseName.getRawRoot()).invoke(planName);
            result = planExecutor.runEnvironmentPlan(executorImpl, pdbImpl, (String) source,
                    (String) RT.nth(parts, 0), (String) RT.nth(parts, 1), paramsJson, String.valueOf(planId), null);
        }
        return ((IFn) clojurize.getRawRoot()).invoke(result);
    }
}
