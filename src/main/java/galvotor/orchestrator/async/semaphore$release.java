/*
 * Returns one permit to the semaphore stored under :semaphore on the caller's thread, without
 * going through the pool, and yields nil.
 */
package galvotor.orchestrator.async;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.concurrent.Semaphore;

// (defn release [{:keys [semaphore]}] (.release semaphore))
public final class semaphore$release extends AFunction {
    static final Keyword semaphore = RT.keyword(null, "semaphore");

    public Object invoke(Object threadPoolSemaphore) {
        ((Semaphore) RT.get(threadPoolSemaphore, semaphore)).release();
        return null;
    }
}
