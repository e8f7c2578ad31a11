/*
 * Finishes each node of the aggregate map and collects its result. For every entry, finish-node
 * gets the entry's :state and a map holding only its :result. node-result builds the returned
 * element from the certname and the whole entry. An empty map makes no finish calls and returns an
 * empty vector.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

// (defn- finish-all-nodes-for-wait [database callback-dispatcher job-id aggregate-result]): job/finish-node for each
// {certname {:state :result}} entry; returns the node results
public final class plan_actions$finish_all_nodes_for_wait extends AFunction {
    static final Var finishNode = RT.var("galvotor.orchestrator.job", "finish-node");
    static final Var nodeResult = RT.var("galvotor.orchestrator.bolt.utils", "node-result");
    static final Keyword state = RT.keyword(null, "state");
    static final Keyword result = RT.keyword(null, "result");

    public Object invoke(Object database, Object callbackDispatcher, Object jobId, Object aggregateResult) {
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(aggregateResult); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            ((IFn) finishNode.getRawRoot()).invoke(database, callbackDispatcher, jobId, e.getKey(),
                    RT.get(e.getValue(), state), RT.mapUniqueKeys(result, RT.get(e.getValue(), result)));
            // cons appends to the vector, so results follow the map's iteration order.
            out = out.cons(((IFn) nodeResult.getRawRoot()).invoke(e.getKey(), e.getValue()));
        }
        return out;
    }
}
