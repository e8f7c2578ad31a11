package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn maybe-run-result [broker inventory registry {:keys [target data] :as request} will-retry? allowed-pcp-status-timeouts]):
// runs the request through this one broker and waits for its result. When the broker cannot reach the node,
// returns nil if another broker will be tried or the node reconnected meanwhile; otherwise the error is thrown.
public final class pcp_dispatch$maybe_run_result extends AFunction {
    static final String ns = "galvotor.orchestrator.pcp-dispatch";
    static final Var initiateRun = RT.var(ns, "initiate-run!");
    static final Var waitForRunResult = RT.var(ns, "wait-for-run-result");
    static final Var nodeReconnected = RT.var(ns, "node-reconnected?");
    static final Keyword target = RT.keyword(null, "target");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword failed = RT.keyword("galvotor.orchestrator", "execution-failure");
    static final Keyword notConnected = RT.keyword("galvotor.orchestrator", "not-connected");

    public Object invoke(Object broker, Object inventory, Object registry, Object request, Object willRetry,
                         Object allowedPcpStatusTimeouts) {
        Long started = System.currentTimeMillis();
        Object accepted;
        try {
            accepted = ((IFn) initiateRun.getRawRoot()).invoke(RT.vector(broker), inventory, registry, request);
        } catch (ExceptionInfo e) {
            Object k = RT.get(e.getData(), kind);
            boolean unreachable = Util.equiv(failed, k) || Util.equiv(notConnected, k);
            if (unreachable && (RT.booleanCast(willRetry) || RT.booleanCast(((IFn) nodeReconnected.getRawRoot())
                    .invoke(inventory, RT.get(request, target), started)))) {
                return null;
            }
            throw e;
        }
        return ((IFn) waitForRunResult.getRawRoot()).invoke(accepted, registry, request, allowedPcpStatusTimeouts);
    }
}
