/*
 * Builds an ex-info exception reporting a plan job found in an unexpected state, and returns it
 * for the caller to throw. The job id and the state both go into :details.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn unexpected-plan-state [job-id state] (ex-info msg {:kind ::unexpected-plan-state :msg msg :details ...}))
public final class errors$unexpected_plan_state extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword unexpectedPlanState = RT.keyword("galvotor.orchestrator", "unexpected-plan-state");
    static final Keyword jobIdKey = RT.keyword(null, "job-id");
    static final Keyword stateKey = RT.keyword(null, "state");

    public Object invoke(Object jobId, Object state) {
        // The state is printed through %s, so a keyword state such as :running keeps its colon:
        // "Plan job 1 is in unexpected state :running".
        String text = String.format("Plan job %s is in unexpected state %s", jobId, state);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, unexpectedPlanState, msg, text, details, RT.mapUniqueKeys(jobIdKey, jobId, stateKey, state)));
    }
}
