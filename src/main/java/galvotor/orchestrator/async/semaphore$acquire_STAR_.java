/*
 * Acquires one permit of the map's semaphore on the map's thread pool instead of the caller's
 * thread, and returns the channel thread!* makes for that work. The task returns nil, so thread!*
 * only closes the channel and a take yields nil once the permit is held. An interrupt is put on
 * the channel as a Throwable instead.
 */
package galvotor.orchestrator.async;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.concurrent.Semaphore;

// (defn acquire* [{:keys [thread-pool semaphore]}] (thread!* thread-pool #(.acquire semaphore)))
// : a channel that closes once a permit is held
public final class semaphore$acquire_STAR_ extends AFunction {
    static final Var threadStar = RT.var("galvotor.orchestrator.async", "thread!*");
    static final Keyword threadPool = RT.keyword(null, "thread-pool");
    static final Keyword semaphore = RT.keyword(null, "semaphore");

    public Object invoke(Object threadPoolSemaphore) {
        // The cast runs on the caller's thread, so a value of the wrong type fails at once. A
        // missing :semaphore gives null and fails only inside the pool task, where thread!*
        // delivers the error on the channel.
        Semaphore permits = (Semaphore) RT.get(threadPoolSemaphore, semaphore);
        return ((IFn) threadStar.getRawRoot()).invoke(RT.get(threadPoolSemaphore, threadPool), new AFunction() {
            public Object invoke() {
                try {
                    // When the map comes from thread-pool-semaphore, a blocked acquire holds the
                    // pool's only thread. Later acquire* calls on that map then wait behind it in
                    // submission order.
                    permits.acquire();
                } catch (InterruptedException e) {
                    // sneakyThrow rethrows the checked InterruptedException without declaring it;
                    // thread!* catches it as a Throwable and puts it on the channel.
                    throw Util.sneakyThrow(e);
                }
                // Returning nil keeps thread!* from putting any value, so the channel simply
                // closes.
                return null;
            }
        });
    }
}
