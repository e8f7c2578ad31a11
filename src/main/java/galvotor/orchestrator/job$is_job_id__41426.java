package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.BigInt;

// (fn is-job-id [value]): an integer, or a string of digits
public final class job$is_job_id__41426 extends AFunction {
    public Object invoke(Object value) {
        return value instanceof Long || value instanceof Integer || value instanceof BigInt
                || (value instanceof String && ((String) value).matches("[0-9]+"));
    }
}
