/*
 * Tests one target's connection. It picks the bolt client call from the target's :transport and
 * sends the target without :transport as a one-element vector. It then reduces the aggregate
 * answer to that target's result through unwrap-test-connection-result.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn check-node-connection [bolt-client target]): tests the connection of one target (inventory target with
// :hostname and :transport) through the bolt server: ssh/netconf test_connection, winrm check_node_connections
public final class connection_tests$check_node_connection extends AFunction {
    static final Var ssh = RT.var("galvotor.orchestrator.bolt.client", "ssh-test-connection");
    static final Var winrm = RT.var("galvotor.orchestrator.bolt.client", "winrm-check-node-connections");
    static final Var netconf = RT.var("galvotor.orchestrator.bolt.client", "netconf-test-connection");
    static final Var unwrap = RT.var("galvotor.orchestrator.connection-tests", "unwrap-test-connection-result");
    static final Keyword transport = RT.keyword(null, "transport");

    public Object invoke(Object boltClient, Object target) {
        Object t = RT.get(target, transport);
        // Transport may be a keyword or symbol (Named) or a string, so :winrm and "winrm" both
        // yield the name winrm.
        String name = t instanceof Named ? ((Named) t).getName() : String.valueOf(t);
        // Anything other than winrm or netconf, including a missing transport, uses the ssh call.
        Var call = "winrm".equals(name) ? winrm : "netconf".equals(name) ? netconf : ssh;
        // The cast requires target to be a persistent map. without removes only :transport and
        // keeps every other key.
        Object targets = RT.vector(((IPersistentMap) target).without(transport));
        return ((IFn) unwrap.getRawRoot()).invoke(((IFn) call.getRawRoot()).invoke(boltClient, targets));
    }
}
