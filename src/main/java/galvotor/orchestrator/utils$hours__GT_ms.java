/*
 * Converts hours to milliseconds by chaining hours->min and min->ms, so 2 hours gives 120 minutes
 * and then 7,200,000 ms.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn hours->ms [hours] (-> hours hours->min min->ms))
public final class utils$hours__GT_ms extends AFunction {
    static final Var hoursToMin = RT.var("galvotor.orchestrator.utils", "hours->min");
    static final Var minToMs = RT.var("galvotor.orchestrator.utils", "min->ms");

    public Object invoke(Object hours) {
        // Because both steps are called through their vars, redefining either one changes this
        // result.
        return ((IFn) minToMs.getRawRoot()).invoke(((IFn) hoursToMin.getRawRoot()).invoke(hours));
    }
}
