/*
 * Tests the plan queue in galvotor.orchestrator.plan-queue: enqueue accepts only pending plan jobs
 * while there is room and marks refused ones failed, and dequeue returns a core.async channel that
 * yields a [value channel] pair. Plan jobs are created through the plan-job namespace in the
 * orchestrator_test database, and their status is read back to see what the queue did to them.
 * setUp shortens the dequeue wait before any test runs so the empty-queue case ends quickly.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The plan queue: which plans it takes, which it fails, and what dequeue hands out. */
class PlanQueueTest {
    static Object db;

    static IFn fn(String ns, String name) {
        return Clojure.var(ns, name);
    }

    /**
     * Creates a plan job with empty params, no description, an admin user and a null timeout,
     * returning its id.
     */
    static Object create() {
        return RT.get(fn("galvotor.orchestrator.plan-job", "create-plan-job").invoke(db, "mod::plan", RT.map(), null, null,
                Clojure.read("{:login \"admin\"}"), null), Keyword.intern("id"));
    }

    static Object status(Object id) {
        return fn("galvotor.orchestrator.plan-job", "plan-status").invoke(db, id);
    }

    /**
     * Blocks the test thread until the channel delivers a value.
     */
    static Object take(Object ch) {
        return fn("clojure.core.async", "<!!").invoke(ch);
    }

    /**
     * The 300 bound as the root of dequeue-timeout applies to every test in this class, since it
     * changes the var globally.
     */
    @BeforeAll
    static void setUp() {
        IFn require = Clojure.var("clojure.core", "require");
        require.invoke(Clojure.read("galvotor.orchestrator.plan-queue"));
        require.invoke(Clojure.read("galvotor.orchestrator.database"));
        db = fn("galvotor.orchestrator.database", "pooled-datasource").invoke(
                Clojure.read("{:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"}"),
                "plan-queue-test", null, null);
        ((clojure.lang.Var) fn("galvotor.orchestrator.plan-queue", "dequeue-timeout")).bindRoot(300L);
    }

    @AfterAll
    static void tearDown() throws Exception {
        ((AutoCloseable) RT.get(db, Keyword.intern("datasource"))).close();
    }

    @Test
    void enqueueQueuesPendingPlansAndFailsTheRest() {
        // Capacity 1: the first enqueue fills the queue.
        Object queue = fn("galvotor.orchestrator.plan-queue", "create-plan-queue").invoke(db, null, 1L);
        IFn enqueue = fn("galvotor.orchestrator.plan-queue", "enqueue");
        Object first = create(), second = create(), stopping = create();
        assertEquals(true, enqueue.invoke(queue, first));
        // A full queue refuses the second job, returning false and failing it instead of leaving
        // it pending.
        assertEquals(false, enqueue.invoke(queue, second));
        assertEquals("failure", status(second));

        fn("galvotor.orchestrator.plan-job", "set-status-stopping").invoke(db, stopping);
        // A stopping job is not queued even with room elsewhere; it is failed in the same way.
        assertEquals(false, enqueue.invoke(queue, stopping));
        assertEquals("failure", status(stopping));
        // second is already failed, so enqueuing it again throws invalid-plan-state instead of
        // returning false.
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> enqueue.invoke(queue, second));
        assertEquals(Clojure.read(":galvotor.orchestrator/invalid-plan-state"), RT.get(e.getData(), Keyword.intern("kind")));
        e = assertThrows(ExceptionInfo.class, () -> enqueue.invoke(queue, -1L));
        assertEquals(Clojure.read(":galvotor.orchestrator/unknown-job"), RT.get(e.getData(), Keyword.intern("kind")));
    }

    @Test
    void dequeueSkipsPlansNoLongerPendingAndTimesOut() {
        // Capacity 5 leaves room for both jobs.
        Object queue = fn("galvotor.orchestrator.plan-queue", "create-plan-queue").invoke(db, null, 5L);
        IFn enqueue = fn("galvotor.orchestrator.plan-queue", "enqueue");
        IFn dequeue = fn("galvotor.orchestrator.plan-queue", "dequeue");
        Object stopped = create(), pending = create();
        enqueue.invoke(queue, stopped);
        enqueue.invoke(queue, pending);
        // Stopping the job after it was queued makes dequeue skip it and mark it failed while
        // handing out the next pending one.
        fn("galvotor.orchestrator.plan-job", "set-status-stopping").invoke(db, stopped);
        // Element 0 of the pair is the dequeued plan job id.
        assertEquals(pending, RT.nth(take(dequeue.invoke(queue)), 0));
        assertEquals("failure", status(stopped));

        // A buffered channel already holding stop is ready at once, so dequeue, given it as an
        // extra channel, yields [stop other], naming the channel the value came from.
        Object other = fn("clojure.core.async", "chan").invoke(1L);
        fn("clojure.core.async", ">!!").invoke(other, "stop");
        assertEquals(RT.vector("stop", other), take(dequeue.invoke(queue, RT.vector(other))));
        // With the queue empty and no extra channel, the wait ends after the timeout and yields
        // [-1 nil].
        assertEquals(RT.vector(-1L, null), take(dequeue.invoke(queue)));
    }
}
