/*
 * Builds an ex-info exception for a plan missing from a project at a given ref, and returns it for
 * the caller to throw. It uses the same :unknown-plan kind as the environment variant, so only
 * :details tells them apart; here it holds :project_id, :ref and :plan.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn unknown-project-plan [{:keys [project_id ref] :as _project} plan] (ex-info msg {:kind ::unknown-plan :msg msg :details ...}))
public final class errors$unknown_project_plan extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword unknownPlan = RT.keyword("galvotor.orchestrator", "unknown-plan");
    static final Keyword projectId = RT.keyword(null, "project_id");
    static final Keyword ref = RT.keyword(null, "ref");
    static final Keyword planKey = RT.keyword(null, "plan");

    public Object invoke(Object project, Object plan) {
        // :project_id and :ref are read from the project map, and any missing key prints as
        // "null".
        String text = String.format("Plan %s not found in project %s at ref %s", plan, RT.get(project, projectId), RT.get(project, ref));
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, unknownPlan, msg, text, details, RT.mapUniqueKeys(projectId, RT.get(project, projectId), ref, RT.get(project, ref), planKey, plan)));
    }
}
