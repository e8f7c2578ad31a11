package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn initiate-run! [brokers inventory registry {:keys [target data] :as request}]): sends the
// nonblocking request through the brokers in turn until one gets a provisional response, and returns
// that broker. A broker that cannot deliver (execution failure, disconnection) passes to the next; with
// none left, waits for the node to reconnect (not-connected when it does not). No provisional response
// in time throws an execution failure.
public final class pcp_dispatch$initiate_run_BANG_ extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.pcp-dispatch");
    static final String ns = "galvotor.orchestrator.pcp-dispatch";
    static final Var sendNonblockingRequest = RT.var(ns, "send-nonblocking-request!");
    static final Var waitForReconnection = RT.var(ns, "wait-for-reconnection");
    static final Var uriCertname = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "uri->certname");
    static final Var executionFailure = RT.var("galvotor.orchestrator.errors", "execution-failure");
    static final Var notConnected = RT.var("galvotor.orchestrator.errors", "not-connected");
    static final Keyword target = RT.keyword(null, "target");
    static final Keyword uri = RT.keyword(null, "uri");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword failed = RT.keyword("galvotor.orchestrator", "execution-failure");
    static final Keyword disconnected = RT.keyword("galvotor.orchestrator", "broker-disconnection");

    public Object invoke(Object brokers, Object inventory, Object registry, Object request) {
        Object nodeUri = RT.get(request, target);
        Object node = ((IFn) uriCertname.getRawRoot()).invoke(nodeUri);
        Object left = brokers;
        while (true) {
            Long started = System.currentTimeMillis();
            for (ISeq s = RT.seq(left); s != null; s = s.next()) {
                Object provisional;
                try {
                    provisional = ((IFn) sendNonblockingRequest.getRawRoot()).invoke(s.first(), registry, request);
                } catch (ExceptionInfo e) {
                    Object k = RT.get(e.getData(), kind);
                    if (!Util.equiv(failed, k) && !Util.equiv(disconnected, k)) throw e;
                    log.warn("Broker {} could not deliver to {}: {}", RT.get(s.first(), uri), node, e.getMessage());
                    continue;
                }
                if (provisional == null) {
                    throw Util.sneakyThrow((Throwable) ((IFn) executionFailure.getRawRoot())
                            .invoke(node, "no provisional response from the agent"));
                }
                return s.first();
            }
            left = ((IFn) waitForReconnection.getRawRoot()).invoke(inventory, nodeUri, started);
            if (left == null) throw Util.sneakyThrow((Throwable) ((IFn) notConnected.getRawRoot()).invoke(node));
        }
    }
}
