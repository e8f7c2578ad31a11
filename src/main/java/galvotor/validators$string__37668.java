/*
 * Validator that passes only for java.lang.String values; nil, keywords and characters fail.
 */
package galvotor;

import clojure.lang.AFunction;

// (defvalidator string ...): a string
public final class validators$string__37668 extends AFunction {
    public Object invoke(Object value) {
        return value instanceof String;
    }
}
