/*
 * Turns a start_time string into a Timestamp through convert-execution-time. A value that fails to
 * parse, or that lies before the current clock time, is rejected with the same kind of ex-info.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.sql.Timestamp;
import java.time.format.DateTimeParseException;

// (defn convert-start-time-or-throw [start_time]) the Timestamp of start_time; invalid-time (400) when it does not
// parse or is in the past
public final class scheduled_jobs_new$convert_start_time_or_throw extends AFunction {
    static final Var convert = RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "convert-execution-time");
    static final Var exInfo = RT.var("clojure.core", "ex-info");

    /**
     * Builds, without throwing, an ex-info whose data holds :kind
     * :galvotor.orchestrator/invalid-time, the message and the details map.
     */
    static RuntimeException invalidTime(Object details, String msg) {
        return (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(msg, RT.mapUniqueKeys(RT.keyword(null, "kind"),
                RT.keyword("galvotor.orchestrator", "invalid-time"), RT.keyword(null, "msg"), msg, RT.keyword(null, "details"), details));
    }

    public Object invoke(Object startTime) {
        Timestamp time;
        try {
            time = (Timestamp) ((IFn) convert.getRawRoot()).invoke(startTime);
        } catch (DateTimeParseException e) {
            // Only a parse failure is caught here; any other exception from the conversion passes
            // through unchanged.
            throw invalidTime(RT.mapUniqueKeys(RT.keyword(null, "start_time"), startTime), "start_time is not an ISO-8601 time: " + startTime);
        }
        // The comparison is in milliseconds: a time one second ago is rejected, while one equal to
        // the current millisecond is accepted.
        if (time.getTime() < System.currentTimeMillis())
            throw invalidTime(RT.mapUniqueKeys(RT.keyword(null, "start_time"), startTime), "start_time is in the past: " + startTime);
        return time;
    }
}
