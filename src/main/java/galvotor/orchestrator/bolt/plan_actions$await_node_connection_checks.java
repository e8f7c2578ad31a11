/*
 * Checks node connectivity one transport group at a time. group-targets-by-transport splits the
 * bundled nodes into groups, the first target of each group picks the transport, and
 * check-node-connections runs once for the whole group. Each group's map from certname to response
 * is merged into one map; the groups are handled one after another on the calling thread.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

// (defn await-node-connection-checks [transports job-id bundled-nodes]): check-node-connections once per transport
// with all of its targets; returns the merged {certname transport-response}
public final class plan_actions$await_node_connection_checks extends AFunction {
    static final Var groupTargets = RT.var("galvotor.orchestrator.bolt.utils", "group-targets-by-transport");
    static final Var transportForTarget = RT.var("galvotor.orchestrator.bolt.utils", "transport-for-target");
    static final Var checkNodeConnections = RT.var("galvotor.orchestrator.transport", "check-node-connections");
    static final Var merge = RT.var("clojure.core", "merge");

    public Object invoke(Object transports, Object jobId, Object bundledNodes) {
        // Stays empty when there are no nodes, so callers get an empty map rather than nil.
        Object results = PersistentHashMap.EMPTY;
        for (ISeq s = RT.seq(((IFn) groupTargets.getRawRoot()).invoke(bundledNodes)); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            // The transport comes from the group's first target only, which relies on every target
            // in a group sharing one transport.
            Object transport = ((IFn) transportForTarget.getRawRoot()).invoke(transports, RT.first(e.getValue()));
            // merge lets a later group overwrite an earlier group's response for the same
            // certname.
            results = ((IFn) merge.getRawRoot()).invoke(results,
                    ((IFn) checkNodeConnections.getRawRoot()).invoke(transport, jobId, e.getValue()));
        }
        return results;
    }
}
