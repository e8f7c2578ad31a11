/*
 * Counts one job's nodes per state with a grouped query and folds the rows into a map from state
 * to count.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn node-states [db job-id]): {"<state>" <number of the job's nodes in it>}
public final class job$node_states extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword state = RT.keyword(null, "state"), count = RT.keyword(null, "count");

    public Object invoke(Object db, Object jobId) {
        // Starting from an empty map means a job with no nodes returns {} rather than nil.
        IPersistentMap out = PersistentArrayMap.EMPTY;
        // GROUP BY yields one row per distinct state, so assoc never overwrites an earlier count
        // in the fold.
        for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(db, RT.vector(
                "SELECT state, count(*) AS count FROM nodes WHERE job_id = ? GROUP BY state", jobId))); s != null; s = s.next())
            out = out.assoc(RT.get(s.first(), state), RT.get(s.first(), count));
        return out;
    }
}
