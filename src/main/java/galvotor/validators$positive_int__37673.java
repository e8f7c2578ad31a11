/*
 * Validator for integers above zero. Because integer? screens first, 1 passes, while 0, -2 and 1.5
 * fail.
 */
package galvotor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

// (defvalidator positive-int ...): an integer > 0
public final class validators$positive_int__37673 extends AFunction {
    static final Var isInteger = RT.var("clojure.core", "integer?");

    public Object invoke(Object value) {
        return RT.booleanCast(((IFn) isInteger.getRawRoot()).invoke(value)) && Numbers.isPos(value);
    }
}
