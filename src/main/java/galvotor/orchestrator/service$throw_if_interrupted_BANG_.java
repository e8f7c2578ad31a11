package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Util;

// (defn- throw-if-interrupted! [message]): InterruptedException when the current thread is interrupted
public final class service$throw_if_interrupted_BANG_ extends AFunction {
    public Object invoke(Object message) {
        if (Thread.currentThread().isInterrupted()) throw Util.sneakyThrow(new InterruptedException((String) message));
        return null;
    }
}
