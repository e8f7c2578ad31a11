package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import java.sql.Timestamp;
import java.time.OffsetDateTime;

// (defn convert-execution-time [scheduled_time]) the ISO-8601 time (with offset) as a java.sql.Timestamp
public final class scheduled_jobs_new$convert_execution_time extends AFunction {
    public Object invoke(Object scheduledTime) {
        return Timestamp.from(OffsetDateTime.parse((String) scheduledTime).toInstant());
    }
}
