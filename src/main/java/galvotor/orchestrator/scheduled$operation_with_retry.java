/*
 * Calls op-fn until it returns, retrying after each exception until a deadline fixed at entry has
 * passed; past the deadline the last exception is rethrown. Each retry is logged at debug level,
 * and a wait between attempts can be cut short by an interrupt.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Util;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn operation-with-retry [op-fn retry-time-ms sleep-time-ms]): (op-fn), called again sleep-time-ms after each
// failure until retry-time-ms have passed; then the last failure is thrown
public final class scheduled$operation_with_retry extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.scheduled");

    public Object invoke(Object opFn, Object retryTimeMs, Object sleepTimeMs) {
        // The deadline is taken once, before the first attempt. With a retry time of 1000 and a
        // sleep of 300 and an instant op, attempts run near 0, 300, 600, 900 and 1200 ms, and the
        // fifth failure is thrown. A retry time of 0 throws the first failure.
        long deadline = System.currentTimeMillis() + ((Number) retryTimeMs).longValue();
        while (true) {
            try {
                return ((IFn) opFn).invoke();
            } catch (Exception e) {
                if (System.currentTimeMillis() >= deadline) throw Util.sneakyThrow(e);
                log.debug("Operation failed, retrying: {}", e.getMessage());
                try {
                    Thread.sleep(((Number) sleepTimeMs).longValue());
                } catch (InterruptedException interrupted) {
                    // An interrupt during the sleep ends the retrying and surfaces as the
                    // InterruptedException.
                    throw Util.sneakyThrow(interrupted);
                }
            }
        }
    }
}
