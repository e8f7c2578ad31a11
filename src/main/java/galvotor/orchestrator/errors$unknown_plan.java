/*
 * Creates an ex-info exception stating that a plan is not found in an environment, and returns it
 * for the caller to throw. Its :details holds the two values under :environment and :plan.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn unknown-plan [env plan] (ex-info msg {:kind ::unknown-plan :msg msg :details ...}))
public final class errors$unknown_plan extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword unknownPlan = RT.keyword("galvotor.orchestrator", "unknown-plan");
    static final Keyword environment = RT.keyword(null, "environment");
    static final Keyword planKey = RT.keyword(null, "plan");

    public Object invoke(Object env, Object plan) {
        // The placeholders take plan first and env second, the reverse of the parameter order, so
        // invoke("prod", "build") gives "Plan build not found in environment prod".
        String text = String.format("Plan %s not found in environment %s", plan, env);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, unknownPlan, msg, text, details, RT.mapUniqueKeys(environment, env, planKey, plan)));
    }
}
