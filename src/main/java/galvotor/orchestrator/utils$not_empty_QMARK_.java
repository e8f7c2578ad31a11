package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;

// (defn- not-empty? [x] (boolean (seq x)))
public final class utils$not_empty_QMARK_ extends AFunction {
    public Object invoke(Object x) {
        return RT.seq(x) != null;
    }
}
