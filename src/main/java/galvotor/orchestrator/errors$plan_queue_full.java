/*
 * Builds, but does not throw, the ex-info exception for a full plan queue. It names the plan job
 * that could not be queued in both the text and :details.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn plan-queue-full [job-id] (ex-info msg {:kind ::plan-queue-full :msg msg :details ...}))
public final class errors$plan_queue_full extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword planQueueFull = RT.keyword("galvotor.orchestrator", "plan-queue-full");
    static final Keyword jobIdKey = RT.keyword(null, "job-id");

    public Object invoke(Object jobId) {
        // A job id of 4 gives "The plan queue is full; plan job 4 cannot be queued", with :details
        // {:job-id 4}.
        String text = String.format("The plan queue is full; plan job %s cannot be queued", jobId);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, planQueueFull, msg, text, details, RT.mapUniqueKeys(jobIdKey, jobId)));
    }
}
