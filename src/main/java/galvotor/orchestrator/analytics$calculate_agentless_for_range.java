/*
 * Counts the agentless nodes that completed in a time range but are absent from the PuppetDB node
 * list. The PuppetDB nodes go into a hash set. Each node returned by
 * get-completed-agentless-nodes-in-range is then checked against that set, giving constant-time
 * lookups.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.HashSet;
import java.util.Set;

// (defn calculate-agentless-for-range [pdb-nodes-or-future db start-range end-range]):
// Count of the completed agentless nodes of [start-range, end-range) that PuppetDB does not report.
public final class analytics$calculate_agentless_for_range extends AFunction {
    static final Var completedAgentless =
            RT.var("galvotor.orchestrator.analytics", "get-completed-agentless-nodes-in-range");

    public Object invoke(Object pdbNodesOrFuture, Object db, Object startRange, Object endRange) {
        // Accepts either a plain collection or anything derefable, such as a future. In the
        // derefable case the call blocks until the value is ready.
        Object pdbNodes = pdbNodesOrFuture instanceof IDeref ? ((IDeref) pdbNodesOrFuture).deref() : pdbNodesOrFuture;
        Set<Object> known = new HashSet<>();
        for (ISeq s = RT.seq(pdbNodes); s != null; s = s.next()) known.add(s.first());
        long count = 0;
        for (ISeq s = RT.seq(((IFn) completedAgentless.getRawRoot()).invoke(db, startRange, endRange)); s != null; s = s.next())
            if (!known.contains(s.first())) count++;
        return count;
    }
}
