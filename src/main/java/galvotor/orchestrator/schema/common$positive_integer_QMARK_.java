/*
 * True only for an integral number above zero.
 */
package galvotor.orchestrator.schema;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn positive-integer? [i] (and (integer? i) (pos? i)))
public final class common$positive_integer_QMARK_ extends AFunction {
    static final Var isInteger = RT.var("clojure.core", "integer?");

    public Object invoke(Object i) {
        // && short-circuits, so a non-number such as a string never reaches Numbers.isPos; 1.0
        // fails integer? and 0 fails isPos.
        return RT.booleanCast(((IFn) isInteger.getRawRoot()).invoke(i)) && Numbers.isPos(i);
    }
}
