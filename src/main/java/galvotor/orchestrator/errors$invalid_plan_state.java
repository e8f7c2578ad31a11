/*
 * Builds, without throwing, an ExceptionInfo of kind invalid-plan-state for a plan that cannot be
 * queued, with its id under :plan-id in the details.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn invalid-plan-state [plan-id] (ex-info msg {:kind ::invalid-plan-state :msg msg :details ...}))
public final class errors$invalid_plan_state extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword invalidPlanState = RT.keyword("galvotor.orchestrator", "invalid-plan-state");
    static final Keyword planIdKey = RT.keyword(null, "plan-id");

    public Object invoke(Object planId) {
        // For plan 3 the text is "Plan 3 is not in a state that can be queued"; a nil id prints as
        // "null".
        String text = String.format("Plan %s is not in a state that can be queued", planId);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, invalidPlanState, msg, text, details, RT.mapUniqueKeys(planIdKey, planId)));
    }
}
