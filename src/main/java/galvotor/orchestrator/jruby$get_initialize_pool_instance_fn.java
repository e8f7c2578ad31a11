/*
 * Builds the executor config once and returns a closure over it. The closure loads
 * bolt_plan_executor into the instance's container, creates a BoltPlanExecutor from the config and
 * the log adapter, and returns the instance with :config and :executor added. Instances
 * initialized by the same closure share one config HashMap.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.jruby.embed.ScriptingContainer;

// (defn get-initialize-pool-instance-fn [tk-config]) -> fn of a JRuby instance {:scripting-container sc} that loads
// the plan executor and returns the instance with :config (HashMap) and :executor (a JRubyPlanExecutor)
public final class jruby$get_initialize_pool_instance_fn extends AFunction {
    static final Var buildConfig = RT.var("galvotor.orchestrator.jruby", "build-ruby-executor-config");
    static final Var logAdapter = RT.var("galvotor.orchestrator.jruby", "jruby-log-adapter");
    static final Keyword container = RT.keyword(null, "scripting-container");

    public Object invoke(Object tkConfig) {
        Object config = ((IFn) buildConfig.getRawRoot()).invoke(tkConfig);
        return new AFunction() {
            public Object invoke(Object instance) {
                // The instance must already hold a ScriptingContainer under :scripting-container,
                // or the cast fails.
                ScriptingContainer sc = (ScriptingContainer) RT.get(instance, container);
                // Ruby's require loads the file once per runtime; later calls on the same
                // container do not reload it.
                sc.runScriptlet("require 'bolt_plan_executor'");
                Object executor = sc.callMethod(sc.runScriptlet("BoltPlanExecutor"), "new", config, logAdapter.getRawRoot());
                // getInstance wraps the Ruby executor object as a JRubyPlanExecutor for calls from
                // Java.
                return RT.assoc(RT.assoc(instance, RT.keyword(null, "config"), config), RT.keyword(null, "executor"),
                        sc.getInstance(executor, JRubyPlanExecutor.class));
            }
        };
    }
}
