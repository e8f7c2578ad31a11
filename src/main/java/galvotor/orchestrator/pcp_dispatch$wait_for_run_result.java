package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn wait-for-run-result [broker registry {:keys [target data] :as original-request} allowed-pcp-status-timeouts]):
// waits for the final response (at most one polling interval), then asks the agent for the run's status,
// until the status is no longer "running"; returns the status results {:status :stdout :stderr :exitcode ...}.
// An agent that answers no status request fails the run.
public final class pcp_dispatch$wait_for_run_result extends AFunction {
    static final String ns = "galvotor.orchestrator.pcp-dispatch";
    static final Var awaitNonblockingResponse = RT.var(ns, "await-nonblocking-response");
    static final Var queryJobStatus = RT.var(ns, "query-job-status");
    static final Var statusRequest = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "status-request");
    static final Var uriCertname = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "uri->certname");
    static final Var executionFailure = RT.var("galvotor.orchestrator.errors", "execution-failure");
    static final Keyword target = RT.keyword(null, "target");
    static final Keyword data = RT.keyword(null, "data");
    static final Keyword transactionId = RT.keyword(null, "transaction_id");
    static final Keyword results = RT.keyword(null, "results");
    static final Keyword status = RT.keyword(null, "status");

    public Object invoke(Object broker, Object registry, Object originalRequest, Object allowedPcpStatusTimeouts) {
        Object nodeUri = RT.get(originalRequest, target);
        Object tx = RT.get(RT.get(originalRequest, data), transactionId);
        while (true) {
            ((IFn) awaitNonblockingResponse.getRawRoot()).invoke(registry, tx, nodeUri, originalRequest);
            Object response = ((IFn) queryJobStatus.getRawRoot()).invoke(broker, registry,
                    ((IFn) statusRequest.getRawRoot()).invoke(nodeUri, tx), allowedPcpStatusTimeouts);
            if (response == null) {
                throw Util.sneakyThrow((Throwable) ((IFn) executionFailure.getRawRoot()).invoke(
                        ((IFn) uriCertname.getRawRoot()).invoke(nodeUri), "the agent did not answer status requests"));
            }
            Object result = RT.get(RT.get(response, data), results);
            if (!Util.equiv("running", RT.get(result, status))) return result;
        }
    }
}
