/*
 * Builds the absolute link of one scheduled environment job through this namespace's abs-url; for
 * example, id 5 gives /scheduled_jobs/environment_jobs/5.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn scheduled-job-new-url [id request]) : (abs-url request "/scheduled_jobs/environment_jobs/%s")
public final class utils$scheduled_job_new_url extends AFunction {
    static final Var absUrl = RT.var("galvotor.orchestrator.api.utils", "abs-url");

    public Object invoke(Object id, Object request) {
        return ((IFn) absUrl.getRawRoot()).invoke(request, String.format("/scheduled_jobs/environment_jobs/%s", id));
    }
}
