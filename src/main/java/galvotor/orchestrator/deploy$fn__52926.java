package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (s/defn deploy-node [{:keys [database callback-dispatcher dispatcher ace-dispatcher]} job-id options node kill-fn
// timeout]): one puppet run through the dispatcher (PuppetRunDispatch) of the node's transport: the ACE dispatcher
// for a node it gives a transport (a remote device), else the PCP dispatcher; the node is started, then finished ('failed' for a
// failed run) with {:result {:status :metrics}} and its transaction uuid, or errored with the error's
// {:kind :msg :details}. Returns the node's state.
public final class deploy$fn__52926 extends AFunction {
    static final Var deployNode = RT.var("galvotor.orchestrator.deploy", "deploy-node");
    static final Var getTransport = RT.var("galvotor.orchestrator.puppet-run-dispatch", "get-transport-for-node");
    static final Var runPuppet = RT.var("galvotor.orchestrator.puppet-run-dispatch", "run-puppet-on-node");
    static final Var startNode = RT.var("galvotor.orchestrator.job", "start-node");
    static final Var finishNode = RT.var("galvotor.orchestrator.job", "finish-node");
    static final Var errorNode = RT.var("galvotor.orchestrator.job", "error-node");
    static final Var storeUuid = RT.var("galvotor.orchestrator.job", "store-transaction-uuid");
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Keyword database = RT.keyword(null, "database"), callbackDispatcher = RT.keyword(null, "callback-dispatcher");
    static final Keyword dispatcher = RT.keyword(null, "dispatcher"), status = RT.keyword(null, "status");
    static final Keyword metrics = RT.keyword(null, "metrics"), uuid = RT.keyword(null, "transaction-uuid");
    static final Keyword result = RT.keyword(null, "result"), aceDispatcher = RT.keyword(null, "ace-dispatcher");

    public Object invoke() {
        deployNode.bindRoot(new AFunction() {
            public Object invoke(Object config, Object jobId, Object options, Object node, Object killFn, Object timeout) {
                Object db = RT.get(config, database), cbd = RT.get(config, callbackDispatcher), nodeDispatcher = RT.get(config, dispatcher);
                Object ace = RT.get(config, aceDispatcher);
                Object transport = ace == null ? null : ((IFn) getTransport.getRawRoot()).invoke(ace, node);
                if (transport != null) nodeDispatcher = ace;
                else transport = ((IFn) getTransport.getRawRoot()).invoke(nodeDispatcher, node);
                ((IFn) startNode.getRawRoot()).invoke(db, cbd, jobId, node, null, transport);
                try {
                    Object run = ((IFn) runPuppet.getRawRoot()).invoke(nodeDispatcher, node, jobId, options, killFn, timeout);
                    if (RT.get(run, uuid) != null)
                        ((IFn) storeUuid.getRawRoot()).invoke(db, jobId, node, RT.get(run, uuid));
                    String state = Util.equiv(RT.get(run, status), "failed") ? "failed" : "finished";
                    ((IFn) finishNode.getRawRoot()).invoke(db, cbd, jobId, node, state, RT.mapUniqueKeys(result,
                            RT.mapUniqueKeys(status, RT.get(run, status), metrics, RT.get(run, metrics))), transport);
                    return state;
                } catch (ExceptionInfo e) {
                    ((IFn) errorNode.getRawRoot()).invoke(db, cbd, jobId, node, ((IFn) selectKeys.getRawRoot())
                            .invoke(e.getData(), RT.vector(RT.keyword(null, "kind"), RT.keyword(null, "msg"), RT.keyword(null, "details"))));
                    return "errored";
                }
            }
        });
        return deployNode;
    }
}
