/*
 * Creates the ex-info exception stating that a plan id is not active and returns it for the caller
 * to throw. Its :details maps :plan-id to the argument.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn plan-id-not-active [plan-id] (ex-info msg {:kind ::plan-id-not-active :msg msg :details ...}))
public final class errors$plan_id_not_active extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword planIdNotActive = RT.keyword("galvotor.orchestrator", "plan-id-not-active");
    static final Keyword planIdKey = RT.keyword(null, "plan-id");

    public Object invoke(Object planId) {
        // For plan id 9 the text is "Plan 9 is not active". A null id prints as "null" rather than
        // failing.
        String text = String.format("Plan %s is not active", planId);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, planIdNotActive, msg, text, details, RT.mapUniqueKeys(planIdKey, planId)));
    }
}
