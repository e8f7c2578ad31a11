/*
 * Validator for numbers above zero. The instanceof test comes first, so nil or a string fails
 * before Numbers.isPos runs.
 */
package galvotor;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

// (defvalidator positive ...): a number > 0
public final class validators$positive__37676 extends AFunction {
    public Object invoke(Object value) {
        return value instanceof Number && Numbers.isPos(value);
    }
}
