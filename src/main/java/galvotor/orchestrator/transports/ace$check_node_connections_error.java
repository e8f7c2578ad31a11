/*
 * Answers a connection check for ACE targets by building a not-supported failure for every target,
 * keyed by node name. The result has the same map-of-responses shape that an aggregate response
 * produces.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;

// (defn check-node-connections-error [targets]): {node failed transport response} for all targets:
// ACE (remote) targets have no connection check.
public final class ace$check_node_connections_error extends AFunction {
    static final Keyword node = RT.keyword(null, "node");

    public Object invoke(Object targets) {
        Object out = PersistentHashMap.EMPTY;
        // An empty or nil target list returns the empty map.
        for (ISeq s = RT.seq(targets); s != null; s = s.next()) {
            Object n = RT.get(s.first(), node);
            // Targets sharing a :node collapse to one entry, the last one assoc'd. A target
            // without :node lands under the nil key, with the message ending in "null".
            out = RT.assoc(out, n, RT.mapUniqueKeys(RT.keyword(null, "state"), "failed", RT.keyword(null, "result"),
                    RT.mapUniqueKeys(RT.keyword(null, "_error"), RT.mapUniqueKeys(
                            RT.keyword(null, "kind"), "galvotor.orchestrator/not-supported",
                            RT.keyword(null, "msg"), "check-node-connections is not supported for remote target " + n,
                            RT.keyword(null, "details"), RT.mapUniqueKeys(node, n)))));
        }
        return out;
    }
}
