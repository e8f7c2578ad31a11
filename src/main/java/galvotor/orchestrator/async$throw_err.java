package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Util;

// (defn throw-err [o] (if (instance? Throwable o) (throw o) o))
public final class async$throw_err extends AFunction {
    public Object invoke(Object o) {
        if (o instanceof Throwable) throw Util.sneakyThrow((Throwable) o);
        return o;
    }
}
