package galvotor.orchestrator;

import clojure.lang.AFunction;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

// (defn timestamp->string [timestamp]): ISO 8601 text of a date-time (java.time) for PuppetDB queries.
public final class puppetdb$timestamp__GT_string extends AFunction {
    public Object invoke(Object timestamp) {
        if (timestamp instanceof Instant) return timestamp.toString();
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format((TemporalAccessor) timestamp);
    }
}
