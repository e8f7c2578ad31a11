package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.sql.Timestamp;
import java.time.format.DateTimeParseException;

// (defn convert-start-time-or-throw [start_time]) the Timestamp of start_time; invalid-job-data when it does not
// parse or is in the past
public final class scheduled_jobs_new$convert_start_time_or_throw extends AFunction {
    static final Var convert = RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "convert-execution-time");
    static final Var invalidJobData = RT.var("galvotor.orchestrator.errors", "invalid-job-data");

    public Object invoke(Object startTime) {
        Timestamp time;
        try {
            time = (Timestamp) ((IFn) convert.getRawRoot()).invoke(startTime);
        } catch (DateTimeParseException e) {
            throw (RuntimeException) ((IFn) invalidJobData.getRawRoot()).invoke(
                    RT.mapUniqueKeys(RT.keyword(null, "start_time"), startTime), "start_time is not an ISO-8601 time: " + startTime);
        }
        if (time.getTime() < System.currentTimeMillis())
            throw (RuntimeException) ((IFn) invalidJobData.getRawRoot()).invoke(
                    RT.mapUniqueKeys(RT.keyword(null, "start_time"), startTime), "start_time is in the past: " + startTime);
        return time;
    }
}
