/*
 * Validator that passes only when clojure.core/integer? accepts the value; the function is read
 * from the var root on each call.
 */
package galvotor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defvalidator integer ...): (integer? value)
public final class validators$integer__37663 extends AFunction {
    static final Var isInteger = RT.var("clojure.core", "integer?");

    public Object invoke(Object value) {
        return ((IFn) isInteger.getRawRoot()).invoke(value);
    }
}
