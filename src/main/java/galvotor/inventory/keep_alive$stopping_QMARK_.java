package galvotor.inventory;

import clojure.lang.AFunction;

// (defn- stopping? [] (.isInterrupted (Thread/currentThread))): the scheduler interrupts a job it stops
public final class keep_alive$stopping_QMARK_ extends AFunction {
    public Object invoke() {
        return Thread.currentThread().isInterrupted() ? Boolean.TRUE : Boolean.FALSE;
    }
}
