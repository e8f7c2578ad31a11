package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn tk-status-query [status-url ssl-config service]):
// GET <status-url>/status/v1/services/<service>: true when its state is "running"; false for any
// other state or a failed request.
public final class status$tk_status_query extends AFunction {
    static final Var getRequest = RT.var("galvotor.orchestrator.core", "get-request");
    static final Keyword body = RT.keyword(null, "body");
    static final Keyword state = RT.keyword(null, "state");

    public Object invoke(Object statusUrl, Object sslConfig, Object service) {
        try {
            Object response = ((IFn) getRequest.getRawRoot()).invoke(statusUrl + "/status/v1/services/" + service,
                    sslConfig);
            return "running".equals(RT.get(RT.get(response, body), state));
        } catch (Exception e) {
            return false;
        }
    }
}
