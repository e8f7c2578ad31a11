/*
 * Creates the ex-info exception for a scheduled job that missed a run and returns it for the
 * caller to throw. Its :details pairs the job id with the error time.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn missed-scheduled-job-error [id error-time] (ex-info msg {:kind ::missed-scheduled-job-error :msg msg :details ...}))
public final class errors$missed_scheduled_job_error extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword missedScheduledJobError = RT.keyword("galvotor.orchestrator", "missed-scheduled-job-error");
    static final Keyword idKey = RT.keyword(null, "id");
    static final Keyword errorTimeKey = RT.keyword(null, "error-time");

    public Object invoke(Object id, Object errorTime) {
        // errorTime is printed through its own toString by %s, and a null value prints as "null".
        // The unchanged object is also kept under :error-time.
        String text = String.format("Scheduled job %s missed its run at %s", id, errorTime);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, missedScheduledJobError, msg, text, details, RT.mapUniqueKeys(idKey, id, errorTimeKey, errorTime)));
    }
}
