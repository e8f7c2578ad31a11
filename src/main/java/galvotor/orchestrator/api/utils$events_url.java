/*
 * Builds the absolute events link of one job by formatting its id into the path and resolving it
 * through this namespace's abs-url.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn events-url [id request]) : (abs-url request "/jobs/%s/events")
public final class utils$events_url extends AFunction {
    static final Var absUrl = RT.var("galvotor.orchestrator.api.utils", "abs-url");

    public Object invoke(Object id, Object request) {
        // An id of 42 gives the path /jobs/42/events.
        return ((IFn) absUrl.getRawRoot()).invoke(request, String.format("/jobs/%s/events", id));
    }
}
