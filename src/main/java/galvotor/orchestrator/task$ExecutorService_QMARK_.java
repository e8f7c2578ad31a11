/*
 * Tests for ThreadPoolExecutor specifically, so other executor implementations, such as a
 * ForkJoinPool, yield false.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import java.util.concurrent.ThreadPoolExecutor;

// (defn ExecutorService? [obj] (instance? ThreadPoolExecutor obj))
public final class task$ExecutorService_QMARK_ extends AFunction {
    public Object invoke(Object obj) {
        return obj instanceof ThreadPoolExecutor;
    }
}
