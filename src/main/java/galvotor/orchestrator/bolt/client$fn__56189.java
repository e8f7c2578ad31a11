/*
 * Returns the dispatch function for winrm-check-node-connections. It uses the interface method for
 * BoltClient implementors and, for other receivers, looks up the extension via
 * find-protocol-method and calls it.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.bolt.client.BoltClient;

// method builder of BoltClient/winrm-check-node-connections [this targets]
public final class client$fn__56189 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.bolt.client", "BoltClient");
    static final Keyword method = RT.keyword(null, "winrm-check-node-connections");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object targets) {
                // This direct branch serves types implementing the interface;
                // winrm_check_node_connections is the underscored Java name.
                if (x instanceof BoltClient)
                    return ((BoltClient) x).winrm_check_node_connections(targets);
                // The current protocol root is consulted on each fallback call, so later
                // extensions apply, and x is passed first, then targets.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, targets);
            }
        };
    }
}
