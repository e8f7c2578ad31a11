package galvotor;

import clojure.lang.AFunction;

// (defvalidator not-optional ...): not nil (an empty string passes)
public final class validators$not_optional__37687 extends AFunction {
    public Object invoke(Object value) {
        return value != null;
    }
}
