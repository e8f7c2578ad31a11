/*
 * Exercises the job namespace against the orchestrator_test database. Jobs are created with nodes,
 * moved through job and node states, read back with their events, results and statuses, listed,
 * purged and stopped. setUp loads the job, database and execution namespaces and opens one pooled
 * datasource, which every test shares through db; tearDown closes it after all tests. create wraps
 * create-job with a fixed owner and environment and returns only the new id. Several tests leave
 * their rows in place, so listing assertions narrow by a command or task name made unique with
 * System.nanoTime.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.sql.Timestamp;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Jobs, their statuses, nodes and events in orchestrator_test; purge; stopping. */
class JobTest {
    static final String NS = "galvotor.orchestrator.job";
    static Object db;

    static IFn fn(String name) {
        return Clojure.var(NS, name);
    }

    static Object get(Object m, String k) {
        return RT.get(m, Keyword.intern(k));
    }

    static Object create(String command, String... nodes) {
        Object job = fn("create-job").invoke(RT.map(Keyword.intern("database"), db), command, null, RT.vector((Object[]) nodes),
                Clojure.read("{:login \"admin\"}"), Clojure.read("{:environment \"production\" :scope {:application \"app::web[one]\"}}"));
        return get(job, "id");
    }

    @BeforeAll
    static void setUp() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.orchestrator.database"));
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.orchestrator.job.execution"));
        db = Clojure.var("galvotor.orchestrator.database", "pooled-datasource").invoke(
                Clojure.read("{:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"}"),
                "job-test", null, null);
    }

    @AfterAll
    static void tearDown() throws Exception {
        ((AutoCloseable) get(db, "datasource")).close();
    }

    @Test
    void createdJobsCountTheirNodesForTheDailyAnalytics() {
        // A fresh MetricRegistry isolates the histogram from other tests. create-job records each
        // job's node count in orchestrator.job-nodes, so two nodes give a maximum of 2.
        com.codahale.metrics.MetricRegistry registry = new com.codahale.metrics.MetricRegistry();
        fn("create-job").invoke(RT.map(Keyword.intern("database"), db, Keyword.intern("app-metrics"),
                RT.map(Keyword.intern("registry"), registry)), "task", null, RT.vector("a.example", "b.example"),
                Clojure.read("{:login \"admin\"}"), Clojure.read("{:environment \"production\"}"));
        assertEquals(2, registry.histogram("orchestrator.job-nodes").getSnapshot().getMax());
    }

    @Test
    void jobsRunThroughNodeStatesToTheirFinalState() {
        String command = "task-" + System.nanoTime();
        Object id = create(command, "a.example", "b.example");
        Object job = fn("get-job").invoke(db, id);
        assertEquals("ready", get(job, "state"));
        // Each ::-separated segment of the application is capitalized, and the bracketed title is
        // kept as given.
        assertEquals("App::Web[one]", get(get(job, "options"), "target"));
        assertEquals("admin", get(get(job, "owner"), "login"));
        // node_count is compared through Number because the JDBC driver decides the boxed integer
        // type.
        assertEquals(2L, ((Number) get(job, "node_count")).longValue());

        // The job moves to running before any node starts.
        fn("transition-job").invoke(db, id, "running");
        fn("start-node").invoke(db, null, id, "a.example", RT.map(), "pcp");
        fn("finish-node").invoke(db, null, id, "a.example", "finished", Clojure.read("{:result {:out \"ok\"}}"), "pcp");
        fn("error-node").invoke(db, null, id, "b.example", Clojure.read("{:kind \"x\" :msg \"unreachable\"}"));
        // node-states counts nodes per state: one finished node and one errored node.
        assertEquals(Clojure.read("{\"finished\" 1 \"errored\" 1}"), fn("node-states").invoke(db, id));
        // juxt turns each result row into a pair of target and value, and into collects the pairs
        // into a map.
        assertEquals(Clojure.read("{\"a.example\" {:out \"ok\"} \"b.example\" {:_error {:kind \"x\" :msg \"unreachable\"}}}"),
                Clojure.var("clojure.core", "into").invoke(RT.map(), Clojure.var("clojure.core", "map").invoke(Clojure.var(
                        "clojure.core", "juxt").invoke(Keyword.intern("target"), Keyword.intern("value")),
                        fn("all-node-results-for-action").invoke(db, id))));

        Object events = fn("get-events").invoke(db, id);
        assertEquals(Clojure.read("[\"node_running\" \"node_finished\" \"node_errored\"]"),
                Clojure.var("clojure.core", "mapv").invoke(Keyword.intern("type"), events));
        assertEquals("unreachable", get(RT.nth(events, 2), "message"));
        // Passing the last event's id leaves only that event, so the filter starts at the given
        // id.
        assertEquals(1, RT.count(fn("get-events").invoke(db, id, get(RT.nth(events, 2), "id"))));

        // The row returned by job-exists? serves as the job argument. The statuses come back in
        // node order, a then b.
        Object statuses = fn("current-node-statuses").invoke(db, "https://console", fn("job-exists?").invoke(db, id));
        assertEquals(Clojure.read("{:out \"ok\"}"), get(RT.nth(statuses, 0), "result"));
        assertEquals("errored", get(RT.nth(statuses, 1), "state"));

        Object stopper = fn("make-stopper").invoke();
        // An errored node makes the whole job end as failed.
        assertEquals("failed", fn("finish-job").invoke(db, null, id, stopper));
        Object other = create(command, "c.example");
        // This call omits the last argument, and a job whose only node finished ends as finished.
        fn("finish-node").invoke(db, null, other, "c.example", "finished", RT.map());
        assertEquals("finished", fn("finish-job").invoke(db, null, other, stopper));

        // With limit 1 only the newest matching job, other, is listed, while full_count still
        // reports both jobs with this command.
        Object listed = fn("list-jobs").invoke(db, RT.map(Keyword.intern("command"), command, Keyword.intern("limit"), 1));
        assertEquals(1, RT.count(listed));
        assertEquals(other, get(RT.nth(listed, 0), "id"));
        assertEquals(2L, ((Number) get(RT.nth(listed, 0), "full_count")).longValue());
        assertEquals("failed", get(fn("get-job").invoke(db, id), "state"));
        // An unknown id yields nil instead of an error.
        assertNull(fn("get-job").invoke(db, -1L));
    }

    @Test
    void stoppingSignalsRunningJobsAndRejectsUnknownOnes() {
        Object stopper = fn("make-stopper").invoke();
        IFn stopQ = (IFn) get(stopper, "stop?");
        Object id = create("deploy", "a.example");
        fn("transition-job").invoke(db, id, "running");
        // Stopping a running job returns stopping and marks the id in the stopper, so stop? is
        // true for it.
        assertEquals("stopping", fn("stop-job").invoke(db, null, id, stopper));
        assertEquals(Boolean.TRUE, stopQ.invoke(id));
        // Because the job is marked as stopping, deploy-targets deploys nothing and returns no
        // results.
        assertEquals(0, RT.count(Clojure.var("galvotor.orchestrator.job.execution", "deploy-targets")
                .invoke(Clojure.var("clojure.core", "identity"), 2L, RT.vector("a.example"), id, stopper)));
        // finish-job settles a stopping job as stopped and clears its mark. A second stop-job then
        // returns stopped as well.
        assertEquals("stopped", fn("finish-job").invoke(db, null, id, stopper));
        assertEquals(Boolean.FALSE, stopQ.invoke(id));
        assertEquals("stopped", fn("stop-job").invoke(db, null, id, stopper));

        // Stopping an id that does not exist throws with the unknown-job kind.
        Exception e = assertThrows(Exception.class, () -> fn("stop-job").invoke(db, null, -1L, stopper));
        assertEquals(Keyword.intern("galvotor.orchestrator", "unknown-job"), get(((clojure.lang.IExceptionInfo) e).getData(), "kind"));
    }

    @Test
    void aFailingDeployFailsTheRunOfTheTargets() {
        // Dividing by the single target 0 throws, and the exception reaches the caller instead of
        // being absorbed.
        assertThrows(ArithmeticException.class, () -> Clojure.var("galvotor.orchestrator.job.execution", "deploy-targets")
                .invoke(Clojure.var("clojure.core", "/"), 1L, RT.vector(0L), -1L, fn("make-stopper").invoke()));
    }

    @Test
    void listJobsFiltersByTask() {
        String task = "mod::t" + System.nanoTime();
        // The task name is kept in the job options, so a :task filter excludes the plain task job
        // created next.
        Object id = get(fn("create-job").invoke(RT.map(Keyword.intern("database"), db), "task", null, RT.vector("a.example"),
                Clojure.read("{:login \"admin\"}"), Clojure.read("{:environment \"production\" :scope {:nodes [\"a.example\"]} :task \"" + task + "\"}")), "id");
        create("task", "a.example");
        Object listed = fn("list-jobs").invoke(db, RT.map(Keyword.intern("task"), task));
        assertEquals(1, RT.count(listed));
        assertEquals(id, get(RT.first(listed), "id"));
    }

    @Test
    void planActionResultsNameTheActionsInstance() {
        // For a plan_command job, each result names the action command and the command text as its
        // object.
        Object id = get(fn("create-job").invoke(RT.map(Keyword.intern("database"), db), "plan_command", null, RT.vector("a.example"),
                Clojure.read("{:login \"admin\"}"), Clojure.read("{:command \"hostname\" :scope {:nodes [\"a.example\"]}}")), "id");
        fn("finish-node").invoke(db, null, id, "a.example", "finished", Clojure.read("{:result {:stdout \"a\"}}"), "pcp");
        assertEquals(Clojure.read("[{:target \"a.example\" :action \"command\" :object \"hostname\" :value {:stdout \"a\"}}]"),
                fn("all-node-results-for-action").invoke(db, id));
    }

    @Test
    void reportFnGetsTheNodesTransactionUuids() {
        Object id = create("deploy", "a.example");
        String uuid = "0b5e4c4e-8f0a-4a57-9d3e-6b1f2c3d4e5f";
        // The cast to uuid is needed because the column is a uuid and the parameter is a string.
        Clojure.var("clojure.java.jdbc", "execute!").invoke(db, RT.vector("UPDATE nodes SET transaction_uuid = ?::uuid WHERE job_id = ?", uuid, id));
        // echo receives the uuids that get-report collects and returns a single report holding the
        // first one. A java.util.UUID therefore comes back when get-report passes the column
        // values through.
        IFn echo = new clojure.lang.AFunction() {
            public Object invoke(Object uuids) {
                return RT.vector(RT.map(Keyword.intern("timestamp"), "t", Keyword.intern("uuid"), RT.first(uuids)));
            }
        };
        assertEquals(java.util.UUID.fromString(uuid), get(RT.first(fn("get-report").invoke(db, echo, id)), "uuid"));
    }

    @Test
    void purgeRemovesOnlyJobsUntouchedSinceTheThreshold() throws Exception {
        Object old = create("task", "a.example");
        Object recent = create("task", "a.example");
        IFn execute = Clojure.var("clojure.java.jdbc", "execute!");
        // The statuses are back-dated: the old one sits nine days before purgeTime, the recent one
        // a day before it.
        execute.invoke(db, RT.vector("UPDATE job_statuses SET enter_time = '2001-01-01' WHERE job_id = ?", old));
        execute.invoke(db, RT.vector("UPDATE job_statuses SET enter_time = '2001-01-09' WHERE job_id = ?", recent));
        Timestamp purgeTime = Timestamp.valueOf("2001-01-10 00:00:00");
        // Encrypted data of old jobs is purged first, before the jobs themselves are removed.
        fn("purge-encrypted-data-from-old-jobs").invoke(db, 5L, purgeTime);
        // The return value is the number of jobs removed; only the older job is expected to go.
        assertEquals(1, ((Number) fn("purge-old-jobs").invoke(db, 5L, purgeTime)).intValue());
        assertNull(fn("job-exists?").invoke(db, old));
        assertNotNull(fn("job-exists?").invoke(db, recent));
        // Removes the surviving job, since the test created it.
        execute.invoke(db, RT.vector("DELETE FROM jobs WHERE id = ?", recent));
    }
}
