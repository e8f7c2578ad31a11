/*
 * Returns an ex-info exception, without throwing it, saying an event is not part of a job. Its
 * data map holds :kind, the formatted :msg and :details with both ids.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn mismatched-job-event [job-id event-id] (ex-info msg {:kind ::mismatched-job-event-id :msg msg :details ...}))
public final class errors$mismatched_job_event extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword mismatchedJobEventId = RT.keyword("galvotor.orchestrator", "mismatched-job-event-id");
    static final Keyword jobIdKey = RT.keyword(null, "job-id");
    static final Keyword eventIdKey = RT.keyword(null, "event-id");

    public Object invoke(Object jobId, Object eventId) {
        // Argument order matters here: jobId is the first parameter but fills the second
        // placeholder, so invoke(7, 42) gives "Event 42 does not belong to job 7".
        String text = String.format("Event %s does not belong to job %s", eventId, jobId);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, mismatchedJobEventId, msg, text, details, RT.mapUniqueKeys(jobIdKey, jobId, eventIdKey, eventId)));
    }
}
