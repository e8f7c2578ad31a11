/*
 * Builds the body returned after a job is created, from the new id and the request.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn format-scheduling-result [id request]) {:scheduled_job {:id <abs url> :name "<id>"}}
public final class scheduled_jobs_new$format_scheduling_result extends AFunction {
    static final Var jobUrl = RT.var("galvotor.orchestrator.api.utils", "scheduled-job-new-url");

    /**
     * Example: id 17 gives :name "17" and, as :id, whatever url scheduled-job-new-url builds from
     * 17 and this request.
     */
    public Object invoke(Object id, Object request) {
        return RT.mapUniqueKeys(RT.keyword(null, "scheduled_job"), RT.mapUniqueKeys(
                RT.keyword(null, "id"), ((IFn) jobUrl.getRawRoot()).invoke(id, request),
                RT.keyword(null, "name"), String.valueOf(id)));
    }
}
