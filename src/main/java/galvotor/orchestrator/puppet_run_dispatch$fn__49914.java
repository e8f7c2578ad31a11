/*
 * Builds the function behind PuppetRunDispatch/get-transport-for-node, which takes a dispatcher
 * and a node. When the dispatcher implements the PuppetRunDispatch interface, the method is called
 * directly. Otherwise find-protocol-method looks up the implementation extended to the
 * dispatcher's type, and that function is called with the dispatcher and the node.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.puppet_run_dispatch.PuppetRunDispatch;

// method builder of PuppetRunDispatch/get-transport-for-node [this node]
public final class puppet_run_dispatch$fn__49914 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.puppet-run-dispatch", "PuppetRunDispatch");
    static final Keyword method = RT.keyword(null, "get-transport-for-node");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object node) {
                if (x instanceof PuppetRunDispatch)
                    return ((PuppetRunDispatch) x).get_transport_for_node(node);
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, node);
            }
        };
    }
}
