package galvotor.orchestrator.schema;

import clojure.lang.AFunction;

// (defn valid-secret? [secret]): a non-empty string.
public final class callbacks$valid_secret_QMARK_ extends AFunction {
    public Object invoke(Object secret) {
        return secret instanceof String && !((String) secret).isEmpty();
    }
}
