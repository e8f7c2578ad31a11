/*
 * Checks two async helpers built on core.async. <?? takes from a channel and rethrows any
 * exception value it finds there, and thread!* runs a fn on a given executor and reports its
 * result or exception through a channel. A permit semaphore makes a second acquire wait until a
 * release. firstReady tells a delivered value apart from a timeout by asking alts!! which port
 * answered.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Any test still blocked on a take after 30 s fails instead of hanging the build.
 */
@Timeout(30)
class AsyncTest {
    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    static final String ASYNC = "galvotor.orchestrator.async";
    static final String SEM = "galvotor.orchestrator.async.semaphore";

    /** The port alts!! answered from, waiting at most ms for ch. */
    static Object firstReady(Object ch, long ms) {
        Object timeout = fn("clojure.core.async", "timeout").invoke(ms);
        // alts!! returns a pair of value and port. Element 1 is the port, which equals ch only if
        // ch delivered before the timeout.
        return RT.nth(fn("clojure.core.async", "alts!!").invoke(RT.vector(ch, timeout)), 1);
    }

    @Test
    void errorsOnAChannelAreThrownByTake() {
        IFn take = fn(ASYNC, "<??");
        // A buffer of 1 lets >!! return without a taker being present.
        Object ch = fn("clojure.core.async", "chan").invoke(1L);
        fn("clojure.core.async", ">!!").invoke(ch, new ExceptionInfo("boom", RT.map()));
        // A thrown ExceptionInfo that was put on the channel comes back out of the take as a
        // throw.
        assertEquals("boom", assertThrows(ExceptionInfo.class, () -> take.invoke(ch)).getMessage());

        ExecutorService pool = Executors.newSingleThreadExecutor();
        try {
            IFn thread = fn(ASYNC, "thread!*");
            assertEquals(42L, take.invoke(thread.invoke(pool, new AFn() {
                public Object invoke() { return 42L; }
            })));
            Object failed = thread.invoke(pool, new AFn() {
                public Object invoke() { throw new IllegalStateException("in pool"); }
            });
            // An exception thrown inside the pool arrives through the channel and is rethrown with
            // its original type and message.
            assertEquals("in pool", assertThrows(IllegalStateException.class, () -> take.invoke(failed)).getMessage());
        } finally {
            pool.shutdown();
        }
    }

    @Test
    void semaphoreHoldsBackAcquiresBeyondItsPermitsUntilRelease() {
        // One permit, which acquire!! takes. acquire* then returns a channel that delivers only
        // once a permit is free.
        Object sem = fn(SEM, "thread-pool-semaphore").invoke(1L);
        fn(SEM, "acquire!!").invoke(sem);
        Object waiting = fn(SEM, "acquire*").invoke(sem);
        try {
            // While the permit is held, the 200 ms timeout answers first.
            assertNotSame(waiting, firstReady(waiting, 200));
            fn(SEM, "release").invoke(sem);
            // After release, the waiting acquire completes, and 5000 ms leaves ample room for it.
            assertSame(waiting, firstReady(waiting, 5000));
        } finally {
            ((ExecutorService) RT.get(sem, Clojure.read(":thread-pool"))).shutdownNow();
        }
    }
}
