/*
 * Returns an ex-info exception, not thrown here, saying plan execution is disabled so the given
 * plan job cannot run. Its :details carries the job id under :job-id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn plan-execution-disabled [job-id] (ex-info msg {:kind ::plan-execution-disabled :msg msg :details ...}))
public final class errors$plan_execution_disabled extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword planExecutionDisabled = RT.keyword("galvotor.orchestrator", "plan-execution-disabled");
    static final Keyword jobIdKey = RT.keyword(null, "job-id");

    public Object invoke(Object jobId) {
        // The job id is formatted with %s, so a job id of 3 gives "Plan execution is disabled;
        // plan job 3 cannot run".
        String text = String.format("Plan execution is disabled; plan job %s cannot run", jobId);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, planExecutionDisabled, msg, text, details, RT.mapUniqueKeys(jobIdKey, jobId)));
    }
}
