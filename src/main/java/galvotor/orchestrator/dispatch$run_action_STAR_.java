package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn run-action* [{:keys [inventory registry metrics allowed-pcp-status-timeouts]} node job-id module action params]):
// runs the action on the agent through the brokers that report it and returns the run result;
// not-connected when no broker reports it
public final class dispatch$run_action_STAR_ extends AFunction {
    static final Var nodeUri = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "node->uri");
    static final Var nodeBrokers = RT.var("galvotor.orchestrator.pcp-dispatch", "node-brokers");
    static final Var runAgent = RT.var("galvotor.orchestrator.pcp-dispatch", "run-agent");
    static final Var notConnected = RT.var("galvotor.orchestrator.errors", "not-connected");
    static final Keyword inventory = RT.keyword(null, "inventory");
    static final Keyword registry = RT.keyword(null, "registry");
    static final Keyword allowedPcpStatusTimeouts = RT.keyword(null, "allowed-pcp-status-timeouts");

    public Object invoke(Object dispatcher, Object node, Object jobId, Object module, Object action, Object params) {
        Object uri = ((IFn) nodeUri.getRawRoot()).invoke(node);
        Object brokers = ((IFn) nodeBrokers.getRawRoot()).invoke(RT.get(dispatcher, inventory), uri);
        if (RT.count(brokers) == 0) throw Util.sneakyThrow((Throwable) ((IFn) notConnected.getRawRoot()).invoke(node));
        return ((IFn) runAgent.getRawRoot()).invoke(brokers, uri, jobId, module, action, params,
                RT.get(dispatcher, inventory), RT.get(dispatcher, registry), RT.get(dispatcher, allowedPcpStatusTimeouts));
    }
}
