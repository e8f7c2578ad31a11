package galvotor;

import clojure.lang.AFunction;

// (defvalidator required ...): present, and not an empty string
public final class validators$required__37659 extends AFunction {
    public Object invoke(Object value) {
        return value instanceof String ? !((String) value).isEmpty() : value != null;
    }
}
