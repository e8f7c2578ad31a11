/*
 * Validator that passes for any java.lang.Number, ratios and big decimals included; nil fails.
 */
package galvotor;

import clojure.lang.AFunction;

// (defvalidator number ...): a number
public final class validators$number__37661 extends AFunction {
    public Object invoke(Object value) {
        return value instanceof Number;
    }
}
