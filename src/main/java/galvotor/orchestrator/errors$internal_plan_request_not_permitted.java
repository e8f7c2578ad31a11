/*
 * Builds, without throwing, an ExceptionInfo of kind plan-runner-not-permitted for a token that
 * does not match the given plan, with the plan id under :plan-id in the details.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn internal-plan-request-not-permitted [plan-id] (ex-info msg {:kind ::plan-runner-not-permitted :msg msg :details ...}))
public final class errors$internal_plan_request_not_permitted extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword planRunnerNotPermitted = RT.keyword("galvotor.orchestrator", "plan-runner-not-permitted");
    static final Keyword planIdKey = RT.keyword(null, "plan-id");

    public Object invoke(Object planId) {
        // For plan 5 the text is "The token does not match plan 5"; the token itself is never part
        // of the error.
        String text = String.format("The token does not match plan %s", planId);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, planRunnerNotPermitted, msg, text, details, RT.mapUniqueKeys(planIdKey, planId)));
    }
}
