/*
 * Builds an ex-info exception reporting that a plan job was stopped and hands it back for the
 * caller to throw. The data map holds :kind, :msg and the job id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn plan-execution-stopped [job-id] (ex-info msg {:kind ::plan-execution-stopped :msg msg :details ...}))
public final class errors$plan_execution_stopped extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword planExecutionStopped = RT.keyword("galvotor.orchestrator", "plan-execution-stopped");
    /**
     * The details key is the plain :job-id, while the kind keyword is namespaced under
     * galvotor.orchestrator.
     */
    static final Keyword jobIdKey = RT.keyword(null, "job-id");

    public Object invoke(Object jobId) {
        String text = String.format("Plan job %s was stopped", jobId);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, planExecutionStopped, msg, text, details, RT.mapUniqueKeys(jobIdKey, jobId)));
    }
}
