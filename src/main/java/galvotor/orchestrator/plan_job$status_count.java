/*
 * Counts the plan jobs whose status equals the given state with a single count(*) query.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn status-count [db state]): how many plan jobs are in state
public final class plan_job$status_count extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword count = RT.keyword(null, "count");

    public Object invoke(Object db, Object state) {
        // count(*) always yields one row, so a state no job has gives 0, not nil.
        return RT.get(RT.first(((IFn) query.getRawRoot()).invoke(db,
                RT.vector("SELECT count(*) AS count FROM plan_jobs WHERE status = ?", state))), count);
    }
}
