/*
 * Converts a day count to hours by multiplying by 24, so 2 gives 48.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

// (defn days->hours [days] (* days 24))
public final class utils$days__GT_hours extends AFunction {
    public Object invoke(Object days) {
        return Numbers.multiply(days, 24L);
    }
}
