/*
 * Builds the JSON response for a status request: it reads the level param, asks the status
 * service's :get-status function for that detail level, and wraps the service version, detail
 * level, state and status in a body whose HTTP code depends on the state.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn v1-status [status-service {:keys [params]}]) : the orchestrator service's status at the ?level= detail level
// (default info) from (:get-status status-service), as the status service would answer: 200 when running, else 503
public final class status$v1_status extends AFunction {
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword params = RT.keyword(null, "params"), level = RT.keyword(null, "level");
    static final Keyword getStatus = RT.keyword(null, "get-status"), state = RT.keyword(null, "state");
    static final Keyword status = RT.keyword(null, "status"), version = RT.keyword(null, "version");
    static final Keyword running = RT.keyword(null, "running");

    public Object invoke(Object statusService, Object request) {
        // A missing :level falls back to "info". String.valueOf turns any other value into text,
        // so ?level=debug becomes the keyword :debug that is passed on the next line.
        String detail = String.valueOf(RT.get(RT.get(request, params), level, "info"));
        Object result = ((IFn) RT.get(statusService, getStatus)).invoke(RT.keyword(null, detail));
        Object body = RT.mapUniqueKeys(RT.keyword(null, "service_version"), RT.get(statusService, version),
                RT.keyword(null, "service_status_version"), 1L, RT.keyword(null, "detail_level"), detail,
                state, RT.get(result, state), status, RT.get(result, status));
        // Only a state equal to :running gives 200. Any other state gives 503, including nil when
        // the result has no :state.
        return ((IFn) jsonResponse.getRawRoot()).invoke(body, Util.equiv(RT.get(result, state), running) ? 200L : 503L);
    }
}
