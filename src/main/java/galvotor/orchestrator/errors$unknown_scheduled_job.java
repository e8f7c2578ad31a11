/*
 * Builds, but does not throw, the ex-info exception for an unknown scheduled job. It stores the id
 * under :id and puts it in the text.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn unknown-scheduled-job [scheduled-job-id] (ex-info msg {:kind ::unknown-scheduled-job :msg msg :details ...}))
public final class errors$unknown_scheduled_job extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword unknownScheduledJob = RT.keyword("galvotor.orchestrator", "unknown-scheduled-job");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object scheduledJobId) {
        // For id 17 the text reads "No scheduled job exists for id 17". The kind differs from the
        // unknown-job builder's, so handlers can tell scheduled jobs apart.
        String text = String.format("No scheduled job exists for id %s", scheduledJobId);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, unknownScheduledJob, msg, text, details, RT.mapUniqueKeys(id, scheduledJobId)));
    }
}
