package galvotor.orchestrator;

import clojure.lang.AFunction;

// (defn safe-parse-int [item]) : the integer that item (a string or number) reads as, else nil
public final class utils$safe_parse_int extends AFunction {
    public Object invoke(Object item) {
        try {
            return Long.parseLong(String.valueOf(item));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
