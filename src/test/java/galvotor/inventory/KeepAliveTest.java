/*
 * Checks the node keep-alive job by loading its namespace, swapping its database reads and
 * PuppetDB update for stubs through with-redefs-fn, and then watching call counts and elapsed
 * time. runWith builds the stub map that both tests share. The first test runs the presence fn
 * directly. The second captures the fn that register-node-keep-alive hands to a fake interval
 * scheduler, runs it on its own thread, and stops it through stop-node-keep-alive. An
 * AtomicInteger counts update attempts and also decides when the stub stops throwing.
 */
package galvotor.inventory;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class KeepAliveTest {
    @BeforeAll
    static void load() {
        // The namespace has to be loaded before any Clojure.var lookup in it resolves to a bound
        // function, so this runs once before every test.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.inventory.keep-alive"));
    }

    /** Runs the keep-alive fn with the database reads and the PuppetDB update replaced; pdb fails its first `failures` calls. */
    static Object runWith(AtomicInteger calls, int failures, IFn body) {
        // RT.map takes alternating var and replacement pairs. with-redefs-fn rebinds each var's
        // root only while body runs and restores the roots afterwards, even when body throws.
        Object stubs = RT.map(
                Clojure.var("galvotor.inventory.database", "get-all-known-certnames"), new AFunction() {
                    // Each run sees exactly one known certname, so the update always has one node
                    // to report.
                    public Object invoke(Object db) { return Clojure.read("#{\"a\"}"); }
                },
                Clojure.var("galvotor.inventory.database", "get-metadata-by-certnames"), new AFunction() {
                    public Object invoke(Object db, Object certnames) { return RT.map(); }
                },
                Clojure.var("galvotor.inventory.pdb", "update-node-presence!"), new AFunction() {
                    public Object invoke(Object client, Object url, Object certnames, Object metadata) {
                        assertEquals("http://pdb", url);
                        // The attempt is counted before the check. With failures = 2, calls 1 and
                        // 2 throw and call 3 returns null. With Integer.MAX_VALUE, every call
                        // throws.
                        if (calls.incrementAndGet() <= failures) throw new RuntimeException("pdb down");
                        return null;
                    }
                });
        // Returns what body returns, so the caller can assert on the presence fn's own result.
        return Clojure.var("clojure.core", "with-redefs-fn").invoke(stubs, body);
    }

    static IFn presenceFn() {
        // The db and client arguments are opaque strings here, because the stubs ignore them and
        // check only the URL.
        return (IFn) Clojure.var("galvotor.inventory.keep-alive", "create-update-node-presence-fn").invoke("db", "client", "http://pdb");
    }

    @Test
    void failuresAreRetriedUntilPuppetdbAnswers() {
        AtomicInteger calls = new AtomicInteger();
        long start = System.nanoTime();
        // Two failures followed by a success must end with a null result, not an exception.
        assertNull(runWith(calls, 2, presenceFn()));
        assertEquals(3, calls.get());
        // Three attempts mean two waits. Together they must add up to at least 1 s + 2 s = 3 s,
        // which shows the delay doubles between retries.
        assertTrue(System.nanoTime() - start >= 3_000_000_000L, "waits 1 s, then 2 s");
    }

    @Test
    void stoppingTheGroupInterruptsARetryingJob() throws Exception {
        // Slots filled by the fake scheduler: the period in ms, the job fn and the group.
        Object[] registered = new Object[3];
        IFn interval = new AFunction() {
            public Object invoke(Object ms, Object f, Object group) {
                registered[0] = ms; registered[1] = f; registered[2] = group;
                return "job";
            }
        };
        assertEquals("job", Clojure.var("galvotor.inventory.keep-alive", "register-node-keep-alive").invoke(interval, "db", "client", "http://pdb"));
        // The period handed to the scheduler must be the namespace's scheduling-interval-ms value.
        assertEquals(((clojure.lang.IDeref) Clojure.var("galvotor.inventory.keep-alive", "scheduling-interval-ms")).deref(), registered[0]);
        AtomicInteger calls = new AtomicInteger();
        // Because every update fails, the job keeps retrying and can only end by being
        // interrupted.
        Thread job = new Thread(() -> runWith(calls, Integer.MAX_VALUE, (IFn) registered[1]));
        IFn stopJobs = new AFunction() {
            public Object invoke(Object group, Object opts) {
                assertEquals(registered[2], group);
                // Stopping must request interruption, or a job sleeping between retries would keep
                // running.
                assertEquals(true, RT.get(opts, Clojure.read(":interrupt?")));
                job.interrupt();
                return RT.vector();
            }
        };
        job.start();
        // 300 ms lets the job make its first attempt and enter its first 1 s wait, so the
        // interrupt lands during that wait.
        Thread.sleep(300);
        Clojure.var("galvotor.inventory.keep-alive", "stop-node-keep-alive").invoke(stopJobs);
        job.join(500);
        assertFalse(job.isAlive());
        // A single attempt proves the interrupt ended the wait before a second try could start.
        assertEquals(1, calls.get());
    }
}
