/*
 * Returns, without throwing, an ex-info exception for a plan job that timed out. Both the job id
 * and the timeout value go into the text and into :details.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn plan-execution-timeout [job-id timeout] (ex-info msg {:kind ::plan-execution-timeout :msg msg :details ...}))
public final class errors$plan_execution_timeout extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword planExecutionTimeout = RT.keyword("galvotor.orchestrator", "plan-execution-timeout");
    static final Keyword jobIdKey = RT.keyword(null, "job-id");
    static final Keyword timeoutKey = RT.keyword(null, "timeout");

    public Object invoke(Object jobId, Object timeout) {
        // The timeout is printed as given, with no unit added, so invoke(8, 30) yields "Plan job 8
        // timed out after 30".
        String text = String.format("Plan job %s timed out after %s", jobId, timeout);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, planExecutionTimeout, msg, text, details, RT.mapUniqueKeys(jobIdKey, jobId, timeoutKey, timeout)));
    }
}
