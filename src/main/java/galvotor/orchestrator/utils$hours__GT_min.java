/*
 * Converts hours to minutes by multiplying by 60, so 3 gives 180.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

// (defn hours->min [hours] (* hours 60))
public final class utils$hours__GT_min extends AFunction {
    public Object invoke(Object hours) {
        return Numbers.multiply(hours, 60L);
    }
}
