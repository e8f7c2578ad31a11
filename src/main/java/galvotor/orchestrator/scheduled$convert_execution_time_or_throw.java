package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.sql.Timestamp;

// (defn convert-execution-time-or-throw [scheduled_time]): convert-execution-time, throwing invalid-job-data when
// the time is in the past
public final class scheduled$convert_execution_time_or_throw extends AFunction {
    static final Var convert = RT.var("galvotor.orchestrator.scheduled", "convert-execution-time");
    static final Var invalidJobData = RT.var("galvotor.orchestrator.errors", "invalid-job-data");
    static final Keyword scheduledTimeKey = RT.keyword(null, "scheduled_time");

    public Object invoke(Object scheduledTime) {
        Timestamp time = (Timestamp) ((IFn) convert.getRawRoot()).invoke(scheduledTime);
        if (time.getTime() < System.currentTimeMillis())
            throw (RuntimeException) ((IFn) invalidJobData.getRawRoot()).invoke(RT.mapUniqueKeys(scheduledTimeKey, scheduledTime),
                    "The scheduled time " + scheduledTime + " is in the past");
        return time;
    }
}
