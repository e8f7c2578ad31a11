package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.RT;

// (defn- wait-for-retry-delay [retry-delay-ms]): true after the full delay, false when interrupted meanwhile
public final class keep_alive$wait_for_retry_delay extends AFunction {
    public Object invoke(Object retryDelayMs) {
        try {
            Thread.sleep(RT.longCast(retryDelayMs));
            return Boolean.TRUE;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Boolean.FALSE;
        }
    }
}
