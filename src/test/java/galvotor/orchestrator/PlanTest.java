/*
 * Tests galvotor.orchestrator.plan's run-dequeued-plan by running plan jobs on an in-test
 * JRubyPlanExecutor whose results are fixed. run creates each job in the orchestrator_test
 * database, stores sensitive params for it, hands the executor over in a one-entry pool, waits on
 * the returned Future and reads the finished job back. The executor writes each call to a shared
 * list, and the assertions index that list by position, so the runs in the test must keep their
 * order.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Running a dequeued plan job on a JRuby plan executor and finishing it with the outcome. */
class PlanTest {
    static Object db;
    /**
     * Holds one entry per executor call, in call order; it is never cleared, so indexes count from
     * the first run in the class.
     */
    static final List<String> calls = new ArrayList<>();
    /**
     * Environment runs succeed with the params string echoed as out; slow sleeps first, and
     * stopped marks its own job stopping mid-run; project runs always fail with msg boom.
     */
    static final JRubyPlanExecutor executor = new JRubyPlanExecutor() {
        public Map runEnvironmentPlan(Object ace, Object inventory, String env, String module, String plan, String params,
                                      String jobId, String timeout) {
            calls.add(env + " " + module + " " + plan + " " + params);
            if (plan.equals("slow")) sleep();
            // The job id arrives as a string, so it is parsed back to a Long before calling the
            // plan-job function.
            if (plan.equals("stopped")) fn("galvotor.orchestrator.plan-job", "set-status-stopping").invoke(db, Long.valueOf(jobId));
            return Map.of("status", "success", "value", Map.of("out", params));
        }

        public Map runProjectPlan(Object ace, Object inventory, String project, String plan, String params, String jobId) {
            calls.add(project + " " + plan);
            return Map.of("status", "failure", "value", Map.of("msg", "boom"));
        }
    };

    /**
     * Sleeps 2500 ms, long enough that the slow run, given timeout 1, finishes as
     * plan-execution-timeout.
     */
    static void sleep() {
        try {
            Thread.sleep(2500);
        } catch (InterruptedException e) {
            // Rethrown unchecked because the executor methods declare no checked exceptions.
            throw new RuntimeException(e);
        }
    }

    static IFn fn(String ns, String name) {
        return Clojure.var(ns, name);
    }

    static Object get(Object m, String k) {
        return RT.get(m, Keyword.intern(k));
    }

    /**
     * The empty vector and the source fill the create-plan-job arguments before the timeout; the
     * same key is used to store the sensitive params and to run, so the run can read them.
     */
    static Object run(String plan, Object source, Object timeout) throws Exception {
        Object job = fn("galvotor.orchestrator.plan-job", "create-plan-job").invoke(db, plan, Clojure.read("{:a \"1\"}"), null,
                null, Clojure.read("{:login \"admin\"}"), RT.vector(), source, timeout);
        Object key = Clojure.read("{:id \"k\" :key \"secret\"}");
        fn("galvotor.orchestrator.plan-job", "store-sensitive-plan-params").invoke(db, get(job, "id"), key, Clojure.read("{:pw \"s\"}"));
        LinkedBlockingQueue<Object> pool = new LinkedBlockingQueue<>();
        pool.put(RT.map(Keyword.intern("executor"), executor));
        Object config = RT.map(Keyword.intern("database"), db, Keyword.intern("jruby-pool"), pool);
        // Returns a Future; get blocks until the run has finished the job.
        Object done = fn("galvotor.orchestrator.plan", "run-dequeued-plan").invoke(config, key, get(job, "id"));
        ((java.util.concurrent.Future<?>) done).get();
        // One entry in the pool after the run shows the executor was given back.
        assertEquals(1, pool.size());
        return fn("galvotor.orchestrator.plan-job", "get-plan-job").invoke(db, get(job, "id"));
    }

    @BeforeAll
    static void setUp() {
        IFn require = Clojure.var("clojure.core", "require");
        require.invoke(Clojure.read("galvotor.orchestrator.plan"));
        require.invoke(Clojure.read("galvotor.orchestrator.database"));
        db = fn("galvotor.orchestrator.database", "pooled-datasource").invoke(
                Clojure.read("{:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"}"),
                "plan-test", null, null);
    }

    @AfterAll
    static void tearDown() throws Exception {
        ((AutoCloseable) get(db, "datasource")).close();
    }

    @Test
    void plansRunInTheirSourceAndFinishWithTheOutcome() throws Exception {
        Object job = run("mod::good", "staging", 60L);
        assertEquals("success", get(job, "status"));
        // Trace: source staging is the environment, mod::good is split into mod and good, and the
        // JSON params merge the public a with the sensitive pw.
        assertEquals("staging mod good {\"a\":\"1\",\"pw\":\"s\"}", calls.get(0));
        // The executor's value map comes back as the job result with keyword keys.
        assertEquals(Clojure.read("{:out \"{\\\"a\\\":\\\"1\\\",\\\"pw\\\":\\\"s\\\"}\"}"), get(job, "result"));

        job = run("proj::plan", Clojure.read("{:project_id \"p\" :ref \"main\"}"), null);
        assertEquals("failure", get(job, "status"));
        // The project source becomes p_main, and the plan name is passed whole, not split.
        assertEquals("p_main proj::plan", calls.get(1));

        job = run("mod::slow", Clojure.read("{:environment \"production\"}"), 1L);
        assertEquals("failure", get(job, "status"));
        // The timeout kind is stored as a plain string, without the leading colon.
        assertEquals("galvotor.orchestrator/plan-execution-timeout", get(get(job, "result"), "kind"));

        // stop_plan during the run: the plan ends stopped (failed), not with the run's outcome
        job = run("mod::stopped", "production", null);
        assertEquals("failure", get(job, "status"));
    }
}
