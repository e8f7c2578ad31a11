package galvotor.orchestrator;

import clojure.lang.AFunction;

// (defn milliseconds-til-midnight-utc [current-time]) : ms from current-time (epoch ms) to the next UTC midnight
public final class utils$milliseconds_til_midnight_utc extends AFunction {
    static final long dayMs = 24L * 60 * 60 * 1000;

    public Object invoke(Object currentTime) {
        return dayMs - Math.floorMod(((Number) currentTime).longValue(), dayMs);
    }
}
