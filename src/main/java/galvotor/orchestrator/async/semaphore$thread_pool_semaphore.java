/*
 * Creates the map that acquire* and release read: a new single-thread executor under :thread-pool
 * and a Semaphore started at the given permit count under :semaphore.
 */
package galvotor.orchestrator.async;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

// (defn thread-pool-semaphore [permits]) : {:thread-pool <single thread> :semaphore <permits>}
public final class semaphore$thread_pool_semaphore extends AFunction {
    static final Keyword threadPool = RT.keyword(null, "thread-pool");
    static final Keyword semaphore = RT.keyword(null, "semaphore");

    public Object invoke(Object permits) {
        // RT.intCast turns a number such as the long 3 into the int 3, and an out-of-range long
        // throws. A count of 0 makes every acquire wait for a release. Each call makes its own
        // executor.
        return RT.mapUniqueKeys(threadPool, Executors.newSingleThreadExecutor(),
                semaphore, new Semaphore(RT.intCast(permits)));
    }
}
