package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Date;

// (defn format-time-as-date [entry]) : entry with :end_period (Timestamp or OffsetDateTime, the end of the counted
// period) replaced by the UTC date of the period, "yyyy-MM-dd"
public final class usage$format_time_as_date extends AFunction {
    static final Keyword endPeriod = RT.keyword(null, "end_period");

    public Object invoke(Object entry) {
        Object t = RT.get(entry, endPeriod);
        Instant end = t instanceof OffsetDateTime ? ((OffsetDateTime) t).toInstant() : ((Date) t).toInstant();
        return RT.assoc(entry, endPeriod, end.minusMillis(1).atOffset(ZoneOffset.UTC).toLocalDate().toString());
    }
}
