/*
 * Builds the JRuby instance's plan executor, then runs the plan named sample through
 * runEnvironmentPlan while the job, plan-job, task-store and transport vars are rebound to fakes
 * that log into an atom. The fakes decide the outcomes. Node n2 fails a command with exit code 1,
 * tasks echo the name parameter, and only plan 4 has stored permitted nodes. Each run's Ruby
 * result is converted to Clojure data and compared, and the atom's log shows which plan jobs and
 * events were created and in what order.
 */
package galvotor.orchestrator.bolt;

import clojure.java.api.Clojure;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import galvotor.orchestrator.JRubyPlanExecutor;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

/** The ruby plan executor stand-in runs the fixture plan sample (a command, then a task) through the executor functions. */
class JRubyPlanExecutorTest {
    // job, plan-job, task-store and transport functions replaced by fakes recording their calls
    static final String FAKES = "(fn [calls] {"
            + "#'galvotor.orchestrator.job/create-job (fn [c command o nodes owner options] (swap! calls conj [command (:plan_job options)]) {:id 5})"
            + "#'galvotor.orchestrator.job/start-node (fn [& _])"
            + "#'galvotor.orchestrator.job/finish-node (fn [& _])"
            + "#'galvotor.orchestrator.job/finish-job (fn [& _] \"finished\")"
            + "#'galvotor.orchestrator.plan-job/get-stored-plan-permissions (fn [db plan] (when (= plan 4) [\"n1\"]))"
            + "#'galvotor.orchestrator.plan-job/insert-plan-job-event (fn [db cb plan type details] (swap! calls conj [type (:task details)]))"
            + "#'galvotor.orchestrator.task-store/task-data (fn [store task source] {:name task :metadata {}})"
            + "#'galvotor.orchestrator.transport/run-command (fn [t job options target] (if (= (:node target) \"n2\")"
            + "  {:state \"failed\" :result {:exit_code 1}} {:state \"finished\" :result {:stdout (:command options)}}))"
            + "#'galvotor.orchestrator.transport/run-task (fn [t kill job options task-data target]"
            + "  {:state \"finished\" :result {:installed (get-in options [:params :name])}})})";

    /**
     * Reads then evaluates a source string; used for the fakes map and for fresh atoms.
     */
    static Object eval(String src) {
        return Clojure.var("clojure.core", "eval").invoke(Clojure.var("clojure.core", "read-string").invoke(src));
    }

    static void same(String expected, Object actual) {
        assertTrue(Util.equiv(Clojure.read(expected), actual), () -> expected + " is not " + actual);
    }

    /**
     * Creates an executor implementation for planId with a single pcp transport, then runs the
     * plan with targets, command and package as JSON parameters. with-redefs-fn keeps the fakes
     * bound for every executor call the plan makes and restores the vars afterwards.
     */
    static Object runSample(JRubyPlanExecutor executor, Object calls, String targets, long planId) {
        Object impl = Clojure.var("galvotor.orchestrator.bolt.executor-impl", "create-executor-impl").invoke(
                Clojure.read("{:transports {:pcp :pcp-transport}}"), Clojure.read("{:environment \"production\"}"), planId, "sample", null);
        // targets is spliced in as raw JSON, so callers pass an array literal.
        String params = "{\"targets\": " + targets + ", \"command\": \"hostname\", \"package\": \"vim\"}";
        return Clojure.var("clojure.core", "with-redefs-fn").invoke(((IFn) eval(FAKES)).invoke(calls), new clojure.lang.AFn() {
            public Object invoke() {
                return Clojure.var("galvotor.orchestrator.bolt.utils", "clojurize").invoke(
                        executor.runEnvironmentPlan(impl, null, "production", "sample", "sample", params, "3", "60"));
            }
        });
    }

    @Test
    void planStepsRunThroughTheExecutorFunctions() {
        IFn require = Clojure.var("clojure.core", "require");
        // Both namespaces must be loaded before their vars are looked up by name.
        require.invoke(Clojure.read("galvotor.orchestrator.jruby"));
        require.invoke(Clojure.read("galvotor.orchestrator.bolt.executor-impl"));
        // The executor is taken from the :executor entry of the map the JRuby instance factory
        // returns.
        JRubyPlanExecutor executor = (JRubyPlanExecutor) RT.get(Clojure.var("galvotor.orchestrator.jruby", "create-jruby-instance")
                .invoke(Clojure.read("{:orchestrator {}}")), Clojure.read(":executor"));
        Object calls = eval("(atom [])");
        // With the single target n1, the command succeeds, and the task result, installed set from
        // the package parameter vim, becomes the plan value.
        same("{:status \"success\" :value [{:target \"n1\" :status \"success\" :value {:installed \"vim\"}}]}",
                runSample(executor, calls, "[\"n1\"]", 3L));
        // Each action created its own job tagged with plan id 3, and the task_start event names
        // the task the plan runs.
        same("[[\"plan_command\" 3] [\"plan_task\" 3] [\"task_start\" \"package::install\"]]", ((IDeref) calls).deref());

        Object failed = eval("(atom [])");
        // With n2 failing its command, the plan returns a bolt/run-failure counting 1 failed
        // target and carrying the full result set.
        same("{:status \"failure\" :value {:kind \"bolt/run-failure\" :msg \"run_command failed on 1 targets\" :details"
                + " {:result_set [{:target \"n1\" :status \"success\" :value {:stdout \"hostname\"}}"
                + " {:target \"n2\" :status \"failure\" :value {:exit_code 1}}]}}}", runSample(executor, failed, "[\"n1\", \"n2\"]", 3L));
        // Only the command job was created, so the failure ended the plan before its task.
        same("[[\"plan_command\" 3]]", ((IDeref) failed).deref());
        // plan 4 may target n1 only (its stored permitted nodes): its actions skip n2
        same("{:status \"success\" :value [{:target \"n1\" :status \"success\" :value {:installed \"vim\"}}]}",
                runSample(executor, eval("(atom [])"), "[\"n1\", \"n2\"]", 4L));
    }
}
