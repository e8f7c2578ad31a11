package galvotor.orchestrator.api;

import clojure.lang.AFunction;

import java.time.LocalDate;

// (defn is-time-within-range? [current-time start-time end-time]) : current-time (a date) is not before start-time
// and not after end-time ("yyyy-MM-dd" strings or dates), either bound left out when nil
public final class usage$is_time_within_range_QMARK_ extends AFunction {
    public Object invoke(Object currentTime, Object startTime, Object endTime) {
        LocalDate now = LocalDate.parse(String.valueOf(currentTime));
        return (startTime == null || !now.isBefore(LocalDate.parse(String.valueOf(startTime))))
                && (endTime == null || !now.isAfter(LocalDate.parse(String.valueOf(endTime))));
    }
}
