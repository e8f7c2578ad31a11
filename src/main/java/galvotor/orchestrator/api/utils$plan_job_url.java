/*
 * Builds the absolute link of one plan job from its id through this namespace's abs-url; for
 * example, id 7 gives /plan_jobs/7.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn plan-job-url [id request]) : (abs-url request "/plan_jobs/%s")
public final class utils$plan_job_url extends AFunction {
    static final Var absUrl = RT.var("galvotor.orchestrator.api.utils", "abs-url");

    public Object invoke(Object id, Object request) {
        return ((IFn) absUrl.getRawRoot()).invoke(request, String.format("/plan_jobs/%s", id));
    }
}
