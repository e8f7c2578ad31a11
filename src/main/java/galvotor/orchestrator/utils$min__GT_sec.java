/*
 * Multiplies minutes by 60 to get seconds, so 5 gives 300.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

// (defn min->sec [min] (* min 60))
public final class utils$min__GT_sec extends AFunction {
    public Object invoke(Object min) {
        return Numbers.multiply(min, 60L);
    }
}
