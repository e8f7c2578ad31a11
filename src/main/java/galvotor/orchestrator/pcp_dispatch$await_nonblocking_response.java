package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn await-nonblocking-response [registry job-id node-uri request]): waits up to
// non-blocking-response-wait-ms for the run's final response (job-id is its transaction id); once it
// came its entries are cleared, and an error response throws. Returns the response or nil.
public final class pcp_dispatch$await_nonblocking_response extends AFunction {
    static final String utilsNs = "galvotor.orchestrator.pcp-dispatch.dispatch-utils";
    static final Var getPxpResponse = RT.var(utilsNs, "get-pxp-response");
    static final Var clearPxpResponse = RT.var(utilsNs, "clear-pxp-response!");
    static final Var errorResponse = RT.var(utilsNs, "error-response?");
    static final Var handleError = RT.var("galvotor.orchestrator.pcp-dispatch", "handle-error-in-response-to-message!");
    static final Var waitMs = RT.var("galvotor.orchestrator.pcp-dispatch", "non-blocking-response-wait-ms");
    static final Var alts = RT.var("clojure.core.async", "alts!!");
    static final Var timeout = RT.var("clojure.core.async", "timeout");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object registry, Object jobId, Object nodeUri, Object request) {
        Object ch = ((IFn) getPxpResponse.getRawRoot()).invoke(registry, jobId, nodeUri);
        Object timer = ((IFn) timeout.getRawRoot()).invoke(waitMs.getRawRoot());
        Object response = RT.first(((IFn) alts.getRawRoot()).invoke(ch == null ? RT.vector(timer) : RT.vector(ch, timer)));
        if (response != null) {
            ((IFn) clearPxpResponse.getRawRoot()).invoke(registry, RT.get(request, id), jobId, nodeUri);
            if (RT.booleanCast(((IFn) errorResponse.getRawRoot()).invoke(response))) {
                ((IFn) handleError.getRawRoot()).invoke(registry, nodeUri, request, response);
            }
        }
        return response;
    }
}
