package galvotor.orchestrator;

import clojure.lang.AFunction;
import java.time.Instant;
import java.util.Date;

// (defn calculate-effective-recurring-time-ms [start-time now recur-interval-ms]): the first run at or after now of a
// job starting at start-time and repeating every recur-interval-ms (start-time itself when it is not past or the
// job does not recur). Times in epoch ms (numbers, java.util.Date or java.time.Instant); returns epoch ms.
public final class scheduled$calculate_effective_recurring_time_ms extends AFunction {
    static long ms(Object t) {
        if (t instanceof Date) return ((Date) t).getTime();
        if (t instanceof Instant) return ((Instant) t).toEpochMilli();
        return ((Number) t).longValue();
    }

    public Object invoke(Object startTime, Object now, Object recurIntervalMs) {
        long start = ms(startTime), current = ms(now);
        long interval = recurIntervalMs == null ? 0 : ((Number) recurIntervalMs).longValue();
        if (start >= current || interval <= 0) return start;
        return start + ((current - start + interval - 1) / interval) * interval;
    }
}
