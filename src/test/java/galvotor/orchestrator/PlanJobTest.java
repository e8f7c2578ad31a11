/*
 * Tests the plan-job functions of galvotor.orchestrator.plan-job against the orchestrator_test
 * PostgreSQL database, calling them through Clojure's Java API. One pooled datasource is built
 * before all tests and passed as the db argument to every call, and its underlying datasource is
 * closed after them. Each test creates its own plan jobs and asserts only on those ids, so rows
 * left by other runs do not change the outcome. Failures are matched on the :kind in the
 * ExceptionInfo data, not on message text.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.sql.Timestamp;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Plan jobs in orchestrator_test: status rules, events, finishing, sensitive params, clean-up and purge. */
class PlanJobTest {
    /**
     * Namespace that fn resolves names in; setUp must require it before any resolved var is
     * invoked, or the var is unbound.
     */
    static final String NS = "galvotor.orchestrator.plan-job";
    /**
     * Map returned by pooled-datasource; its :datasource entry is the closeable pool that tearDown
     * shuts.
     */
    static Object db;

    static IFn fn(String name) {
        return Clojure.var(NS, name);
    }

    /**
     * Works on any Clojure map and gives null when the keyword is absent, so missing fields fail
     * the assertions instead of throwing here.
     */
    static Object get(Object m, String k) {
        return RT.get(m, Keyword.intern(k));
    }

    /**
     * Creates a plan job for mod::plan with params {:a 1}, a description, a user map holding only
     * the given login, and timeout 60, then keeps only the new row's :id.
     */
    static Object create(String login) {
        return get(fn("create-plan-job").invoke(db, "mod::plan", Clojure.read("{:a 1}"), "desc", null,
                RT.map(Keyword.intern("login"), login), 60L), "id");
    }

    /**
     * assertThrows fails the test when r returns normally or throws another type; otherwise the
     * :kind from the ex-data is handed back for comparison.
     */
    static Object kind(Runnable r) {
        return get(assertThrows(ExceptionInfo.class, r::run).getData(), "kind");
    }

    @BeforeAll
    static void setUp() {
        // Loading the namespace binds its vars; Clojure.var alone only names them.
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.orchestrator.database"));
        db = Clojure.var("galvotor.orchestrator.database", "pooled-datasource").invoke(
                Clojure.read("{:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"}"),
                "plan-job-test", null, null);
    }

    @AfterAll
    static void tearDown() throws Exception {
        ((AutoCloseable) get(db, "datasource")).close();
    }

    /**
     * A job must move pending, then running, then a finished state; the assertions follow that
     * order and would fail if steps were swapped.
     */
    @Test
    void planJobsRunFromPendingToFinishedWithTheirEvents() {
        Object id = create("admin");
        assertEquals("pending", fn("plan-status").invoke(db, id));
        // No job has id -1, so the call fails on lookup before any state check.
        assertEquals(Clojure.read(":galvotor.orchestrator/unknown-job"), kind(() -> fn("set-status-running").invoke(db, -1L)));
        // Only a pending job may start; once running, the repeat call below reports
        // unexpected-plan-state.
        fn("set-status-running").invoke(db, id, "pub-key");
        assertEquals(Clojure.read(":galvotor.orchestrator/unexpected-plan-state"),
                kind(() -> fn("set-status-running").invoke(db, id)));

        // The insert returns the new event id, which is used below both as a fetch key and as a
        // start offset.
        Object first = fn("insert-plan-job-event").invoke(db, null, id, "plan_started", Clojure.read("{:x \"a\"}"));
        fn("insert-plan-job-event").invoke(db, null, id, "task_start", RT.map());
        assertEquals(Clojure.read("{:x \"a\"}"), get(fn("get-event").invoke(db, first), "details"));
        // Starting from first + 1 leaves out plan_started, so only task_start is counted, giving
        // 1.
        assertEquals(1, RT.count(fn("get-events").invoke(db, id, ((Number) first).longValue() + 1)));
        // A second job's id does not own event first, so the ownership check throws
        // mismatched-job-event-id.
        Object other = create("admin");
        assertEquals(Clojure.read(":galvotor.orchestrator/mismatched-job-event-id"),
                kind(() -> fn("assert-plan-job-event-ids-match").invoke(db, first, other)));

        Object request = Clojure.read("{:plan_job " + id + " :status \"success\" :result {:out \"ok\"}}");
        // The eve user is refused, and the next assertion shows the job is still running, so a
        // refused finish changes no state.
        assertEquals(Clojure.read(":galvotor.orchestrator/plan-runner-not-permitted"),
                kind(() -> fn("finish-plan-job").invoke(db, null, request, Clojure.read("{:login \"eve\"}"))));
        assertEquals("running", fn("plan-status").invoke(db, id));
        // A permitted finish returns the updated job row carrying the request's status and result.
        Object job = fn("finish-plan-job").invoke(db, null, request, Clojure.read("{:login \"admin\"}"));
        assertEquals("success", get(job, "status"));
        assertEquals(Clojure.read("{:out \"ok\"}"), get(job, "result"));
        // Finishing appends plan_finished after the two events inserted above, giving three types
        // in insert order.
        assertEquals(Clojure.read("[\"plan_started\" \"task_start\" \"plan_finished\"]"),
                Clojure.var("clojure.core", "mapv").invoke(Keyword.intern("type"), fn("get-events").invoke(db, id)));
        // The status history holds running then success; the pending state from creation has no
        // row of its own.
        assertEquals(Clojure.read("[\"running\" \"success\"]"), Clojure.var("clojure.core", "mapv").invoke(
                Keyword.intern("state"), fn("get-plan-job-status").invoke(db, id)));
        // Called without the user argument, the finish still fails, this time because the job is
        // already finished.
        assertEquals(Clojure.read(":galvotor.orchestrator/plan-already-finished"),
                kind(() -> fn("finish-plan-job").invoke(db, null, request)));

        // With limit 1 exactly one success row comes back, and it must be the job finished above.
        Object listed = fn("list-plan-jobs").invoke(db, Clojure.read("{:results \"success\" :order_by \"timestamp\" :limit 1}"));
        assertEquals(id, get(RT.first(listed), "id"));
    }

    @Test
    void sensitiveParamsAreReadOnceAndUnfinishedJobsAreCleanedAndPurged() {
        // The job stays pending and unfinished, which clean-plan-jobs relies on below.
        Object id = create("bob");
        Object key = Clojure.read("{:id \"k\" :key \"secret\"}");
        // Sensitive params may be stored once per job; a second store raises invalid-plan-state.
        fn("store-sensitive-plan-params").invoke(db, id, key, Clojure.read("{:password \"pw\"}"));
        assertEquals(Clojure.read(":galvotor.orchestrator/invalid-plan-state"),
                kind(() -> fn("store-sensitive-plan-params").invoke(db, id, key, Clojure.read("{:password \"x\"}"))));
        // Reading deletes the stored row, so the params come back once and the second read gives
        // null.
        assertEquals(Clojure.read("{:password \"pw\"}"), fn("get-and-delete-sensitive-plan-parameters").invoke(db, id, key));
        assertNull(fn("get-and-delete-sensitive-plan-parameters").invoke(db, id, key));

        // The unfinished job is failed with a finish timestamp and a plan_failed event whose
        // details carry the given message.
        fn("clean-plan-jobs").invoke(db, null, "restarted");
        Object job = fn("get-plan-job").invoke(db, id);
        assertEquals("failure", get(job, "status"));
        assertNotNull(get(job, "finished_timestamp"));
        // No events were inserted for this job, so the first event is the one clean-plan-jobs
        // wrote.
        Object event = RT.first(fn("get-events").invoke(db, id));
        assertEquals("plan_failed", get(event, "type"));
        assertEquals("restarted", get(get(event, "details"), "message"));

        IFn execute = Clojure.var("clojure.java.jdbc", "execute!");
        // A jobs row linked to the plan job lets the last assertion check that purging removes
        // child jobs as well.
        execute.invoke(db, RT.vector("INSERT INTO jobs (command, plan_job_id) VALUES ('plan_task', ?)", id));
        Object recent = create("bob");
        // The recent job is finished by stopping it, but its finish time is current, so the purge
        // must keep it.
        fn("mark-plan-stopped").invoke(db, null, recent);
        // Backdates the first job's finish to a fixed past date so it falls outside the 30 passed
        // as the retention.
        execute.invoke(db, RT.vector("UPDATE plan_jobs SET finished_timestamp = '2001-01-01' WHERE id = ?", id));
        // At least 1 rather than exactly 1, because other old finished jobs in the shared database
        // may be purged too.
        assertTrue(((Number) fn("purge-old-plan-jobs").invoke(db, 30L, new Timestamp(System.currentTimeMillis()))).longValue() >= 1);
        assertNull(fn("get-plan-job").invoke(db, id));
        assertNotNull(fn("get-plan-job").invoke(db, recent));
        // Zero linked jobs rows shows the purge deleted them along with the plan job.
        assertEquals(0L, RT.get(RT.first(Clojure.var("clojure.java.jdbc", "query").invoke(db,
                RT.vector("SELECT count(*) AS n FROM jobs WHERE plan_job_id = ?", id))), Keyword.intern("n")));
    }
}
