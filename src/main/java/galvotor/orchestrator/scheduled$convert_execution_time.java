package galvotor.orchestrator;

import clojure.lang.AFunction;
import java.sql.Timestamp;
import java.time.OffsetDateTime;
import java.util.Date;

// (defn convert-execution-time [scheduled_time]): the ISO-8601 time (or java.util.Date) as a java.sql.Timestamp
public final class scheduled$convert_execution_time extends AFunction {
    public Object invoke(Object scheduledTime) {
        if (scheduledTime instanceof Date) return new Timestamp(((Date) scheduledTime).getTime());
        return Timestamp.from(OffsetDateTime.parse((String) scheduledTime).toInstant());
    }
}
