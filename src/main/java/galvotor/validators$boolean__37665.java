package galvotor;

import clojure.lang.AFunction;

// (defvalidator boolean ...): true or false
public final class validators$boolean__37665 extends AFunction {
    public Object invoke(Object value) {
        return value instanceof Boolean;
    }
}
