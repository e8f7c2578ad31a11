package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn run-agent [brokers node-uri job-id module action params inventory registry allowed-pcp-status-timeouts]):
// runs the action on the agent through its brokers (most recent first) and returns the run result; when the
// node reconnected meanwhile, starts again with its current brokers (not-connected when it has none)
public final class pcp_dispatch$run_agent extends AFunction {
    static final Var runRequest = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-request");
    static final Var uriCertname = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "uri->certname");
    static final Var maybeRunResult = RT.var("galvotor.orchestrator.pcp-dispatch", "maybe-run-result");
    static final Var nodeBrokers = RT.var("galvotor.orchestrator.pcp-dispatch", "node-brokers");
    static final Var notConnected = RT.var("galvotor.orchestrator.errors", "not-connected");

    public Object invoke(Object brokers, Object nodeUri, Object jobId, Object module, Object action, Object params,
                         Object inventory, Object registry, Object allowedPcpStatusTimeouts) {
        Object request = ((IFn) runRequest.getRawRoot()).invoke(nodeUri, jobId, module, action, params);
        Object left = brokers;
        while (true) {
            for (ISeq s = RT.seq(left); s != null; s = s.next()) {
                Object result = ((IFn) maybeRunResult.getRawRoot()).invoke(s.first(), inventory, registry, request,
                        s.next() != null, allowedPcpStatusTimeouts);
                if (result != null) return result;
            }
            left = ((IFn) nodeBrokers.getRawRoot()).invoke(inventory, nodeUri);
            if (RT.count(left) == 0) {
                throw Util.sneakyThrow((Throwable) ((IFn) notConnected.getRawRoot())
                        .invoke(((IFn) uriCertname.getRawRoot()).invoke(nodeUri)));
            }
        }
    }
}
