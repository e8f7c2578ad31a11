package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn query-job-status [broker registry request request-retries]): the status response, sending the
// request again up to request-retries times while none comes; nil when the agent never answers
public final class pcp_dispatch$query_job_status extends AFunction {
    static final Var sendBlockingRequest = RT.var("galvotor.orchestrator.pcp-dispatch", "send-blocking-request!");

    public Object invoke(Object broker, Object registry, Object request, Object requestRetries) {
        for (long left = ((Number) requestRetries).longValue(); ; left--) {
            Object response = ((IFn) sendBlockingRequest.getRawRoot()).invoke(broker, registry, request);
            if (response != null || left <= 0) return response;
        }
    }
}
