/*
 * Multiplies seconds by 1000 to get milliseconds, so 2 gives 2000.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

// (defn sec->ms [sec] (* sec 1000))
public final class utils$sec__GT_ms extends AFunction {
    public Object invoke(Object sec) {
        return Numbers.multiply(sec, 1000L);
    }
}
