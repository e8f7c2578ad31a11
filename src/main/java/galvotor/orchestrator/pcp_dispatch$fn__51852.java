/*
 * Attaches the PuppetRunDispatch protocol to the `OrchestratorDispatch` class through
 * `clojure.core/extend`, which takes a map from method keywords to functions. The run method
 * forwards its six arguments unchanged to `run-puppet-on-node*`. The transport method answers
 * "pcp" for every node.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.pcp_dispatch.protocol.OrchestratorDispatch;

// (extend-protocol puppet-run-dispatch/PuppetRunDispatch OrchestratorDispatch
//   (run-puppet-on-node [this node job-id options kill-fn timeout] (run-puppet-on-node* this ...))
//   (get-transport-for-node [_ _] "pcp")): the dispatcher runs puppet on agent nodes
public final class pcp_dispatch$fn__51852 extends AFunction {
    static final Var extend = RT.var("clojure.core", "extend");
    /**
     * The root of the protocol Var is the protocol map that `extend` expects.
     */
    static final Var puppetRunDispatch = RT.var("galvotor.orchestrator.puppet-run-dispatch", "PuppetRunDispatch");
    static final Var runPuppetOnNode = RT.var("galvotor.orchestrator.pcp-dispatch", "run-puppet-on-node*");
    static final Keyword runPuppet = RT.keyword(null, "run-puppet-on-node");
    static final Keyword transportForNode = RT.keyword(null, "get-transport-for-node");

    public Object invoke() {
        return ((IFn) extend.getRawRoot()).invoke(OrchestratorDispatch.class, puppetRunDispatch.getRawRoot(),
                RT.mapUniqueKeys(runPuppet, new AFunction() {
                    public Object invoke(Object dispatch, Object node, Object jobId, Object options, Object killFn,
                                         Object timeout) {
                        // The Var is read on each call rather than captured, so redefining
                        // `run-puppet-on-node*` changes the behavior of already-extended
                        // instances.
                        return ((IFn) runPuppetOnNode.getRawRoot())
                                .invoke(dispatch, node, jobId, options, killFn, timeout);
                    }
                }, transportForNode, new AFunction() {
                    public Object invoke(Object dispatch, Object node) {
                        // Neither argument is used, so the answer is the same for every dispatcher
                        // and node.
                        return "pcp";
                    }
                }));
    }
}
