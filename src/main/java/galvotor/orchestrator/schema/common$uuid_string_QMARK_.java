package galvotor.orchestrator.schema;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

// (defn uuid-string? [maybe-str]): a string in the canonical 8-4-4-4-12 hex form of a UUID.
public final class common$uuid_string_QMARK_ extends AFunction {
    static final Pattern uuid = Pattern.compile("\\p{XDigit}{8}(-\\p{XDigit}{4}){3}-\\p{XDigit}{12}");

    public Object invoke(Object maybeStr) {
        return maybeStr instanceof String && uuid.matcher((String) maybeStr).matches();
    }
}
