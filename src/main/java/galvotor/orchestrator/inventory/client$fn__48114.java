/*
 * Builds the dispatch function for delete-connection. It ignores its cache argument and returns a
 * function that calls delete_connection directly on values implementing the
 * IncrementalInventoryClient interface. For any other value it looks up the protocol
 * implementation for that value's class and calls it with the value and the connection ids.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.inventory.client.IncrementalInventoryClient;

// method builder of IncrementalInventoryClient/delete-connection [this connection-ids]
public final class client$fn__48114 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.inventory.client", "IncrementalInventoryClient");
    static final Keyword method = RT.keyword(null, "delete-connection");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object connectionIds) {
                if (x instanceof IncrementalInventoryClient)
                    return ((IncrementalInventoryClient) x).delete_connection(connectionIds);
                // The protocol var's root is read on every call, so implementations registered
                // after this function was built are still found.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, connectionIds);
            }
        };
    }
}
