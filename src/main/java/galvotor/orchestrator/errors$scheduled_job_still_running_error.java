/*
 * Creates the ex-info exception for a scheduled job whose previous run is still going, and returns
 * it for the caller to throw. Its :details holds the job id under :id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn scheduled-job-still-running-error [id] (ex-info msg {:kind ::scheduled-job-still-running-error :msg msg :details ...}))
public final class errors$scheduled_job_still_running_error extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword scheduledJobStillRunningError = RT.keyword("galvotor.orchestrator", "scheduled-job-still-running-error");
    static final Keyword idKey = RT.keyword(null, "id");

    public Object invoke(Object id) {
        // For id 2 the text reads "Scheduled job 2 is still running from its previous run". The
        // kind keyword ends in -error, so matching code must use that exact name.
        String text = String.format("Scheduled job %s is still running from its previous run", id);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, scheduledJobStillRunningError, msg, text, details, RT.mapUniqueKeys(idKey, id)));
    }
}
