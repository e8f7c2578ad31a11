/*
 * Converts a scheduled time through the convert-execution-time var and rejects any instant earlier
 * than the current clock reading. A rejected time becomes an ex-info whose data holds :kind
 * invalid-time, the message, and the raw input under :details.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.sql.Timestamp;

// (defn convert-execution-time-or-throw [scheduled_time]): convert-execution-time, throwing
// :galvotor.orchestrator/invalid-time (400) when the time is in the past
public final class scheduled$convert_execution_time_or_throw extends AFunction {
    static final Var convert = RT.var("galvotor.orchestrator.scheduled", "convert-execution-time");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind"), msg = RT.keyword(null, "msg"), details = RT.keyword(null, "details");
    static final Keyword invalidTime = RT.keyword("galvotor.orchestrator", "invalid-time");
    static final Keyword scheduledTimeKey = RT.keyword(null, "scheduled_time");

    public Object invoke(Object scheduledTime) {
        Timestamp time = (Timestamp) ((IFn) convert.getRawRoot()).invoke(scheduledTime);
        // The comparison is strict, so a time equal to the current millisecond passes. For
        // example, a time of 1000 ms checked at 1001 ms is thrown.
        if (time.getTime() < System.currentTimeMillis()) {
            String text = "The scheduled time " + scheduledTime + " is in the past";
            // ex-info returns the exception rather than throwing it, and sneakyThrow rethrows it
            // without a checked-exception declaration.
            throw Util.sneakyThrow((Throwable) ((IFn) exInfo.getRawRoot()).invoke(text, RT.mapUniqueKeys(kind, invalidTime,
                    msg, text, details, RT.mapUniqueKeys(scheduledTimeKey, scheduledTime))));
        }
        return time;
    }
}
