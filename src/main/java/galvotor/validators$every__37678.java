/*
 * Validator check that is true when pred holds for every element of coll; a nil or empty coll
 * passes.
 */
package galvotor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defvalidator every ... [coll pred]): (every? pred coll)
public final class validators$every__37678 extends AFunction {
    static final Var isEvery = RT.var("clojure.core", "every?");

    public Object invoke(Object coll, Object pred) {
        // The arguments are swapped to fit every?'s pred-first order.
        return ((IFn) isEvery.getRawRoot()).invoke(pred, coll);
    }
}
