/*
 * Builds an ex-info exception stating that a scheduled job is disabled, and returns it rather than
 * throwing it. The id is stored under the plain :id key.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn scheduled-job-disabled [scheduled-job-id] (ex-info msg {:kind ::scheduled-job-disabled :msg msg :details ...}))
public final class errors$scheduled_job_disabled extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword scheduledJobDisabled = RT.keyword("galvotor.orchestrator", "scheduled-job-disabled");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object scheduledJobId) {
        // With id 6 the text is "Scheduled job 6 is disabled" and :details is {:id 6}. The
        // argument is used as is, not read out of a map.
        String text = String.format("Scheduled job %s is disabled", scheduledJobId);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, scheduledJobDisabled, msg, text, details, RT.mapUniqueKeys(id, scheduledJobId)));
    }
}
