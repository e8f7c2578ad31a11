/*
 * Converts minutes to milliseconds via min->sec and then sec->ms, so 3 minutes gives 180 seconds
 * and then 180,000 ms.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn min->ms [mins] (-> mins min->sec sec->ms))
public final class utils$min__GT_ms extends AFunction {
    static final Var minToSec = RT.var("galvotor.orchestrator.utils", "min->sec");
    static final Var secToMs = RT.var("galvotor.orchestrator.utils", "sec->ms");

    public Object invoke(Object mins) {
        return ((IFn) secToMs.getRawRoot()).invoke(((IFn) minToSec.getRawRoot()).invoke(mins));
    }
}
