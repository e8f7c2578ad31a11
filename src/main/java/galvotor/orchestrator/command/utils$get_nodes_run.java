/*
 * Asks node-info for the job's nodes with the filter {:state "running"} and collects their :name
 * values in the order node-info returns them. Stop's force path passes the result to the kill-job
 * task.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-nodes-run [db job-id]): the names of the job's nodes that are running now
public final class utils$get_nodes_run extends AFunction {
    static final Var nodeInfo = RT.var("galvotor.orchestrator.job", "node-info");
    static final Keyword state = RT.keyword(null, "state"), name = RT.keyword(null, "name");

    public Object invoke(Object db, Object jobId) {
        // Starting from the empty vector means a job with no running nodes yields an empty vector
        // rather than nil, and the kill-job helper treats that as nothing to run.
        PersistentVector names = PersistentVector.EMPTY;
        // cons on a PersistentVector appends at the end. A record without :name contributes a nil
        // entry.
        for (ISeq s = RT.seq(((IFn) nodeInfo.getRawRoot()).invoke(db, jobId, RT.mapUniqueKeys(state, "running"))); s != null; s = s.next())
            names = names.cons(RT.get(s.first(), name));
        return names;
    }
}
