/*
 * Returns the dispatch function for ssh-test-connection. A BoltClient interface instance is called
 * directly, and any other receiver is resolved through find-protocol-method on the BoltClient
 * protocol at each call.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.bolt.client.BoltClient;

// method builder of BoltClient/ssh-test-connection [this targets]
public final class client$fn__56101 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.bolt.client", "BoltClient");
    static final Keyword method = RT.keyword(null, "ssh-test-connection");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object targets) {
                // The instanceof check is the fast path for types implementing the interface
                // itself, for example a reify with the protocol inline.
                if (x instanceof BoltClient)
                    return ((BoltClient) x).ssh_test_connection(targets);
                // The lookup runs on every fallback call against the current protocol root, and
                // the result is invoked with x and targets.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, targets);
            }
        };
    }
}
