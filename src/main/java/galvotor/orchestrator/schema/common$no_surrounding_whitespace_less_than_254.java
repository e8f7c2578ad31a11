package galvotor.orchestrator.schema;

import clojure.lang.AFunction;

// A string without leading or trailing whitespace, shorter than 254 characters.
public final class common$no_surrounding_whitespace_less_than_254 extends AFunction {
    public Object invoke(Object item) {
        return item instanceof String && item.equals(((String) item).strip()) && ((String) item).length() < 254;
    }
}
