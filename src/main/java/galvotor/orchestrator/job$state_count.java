package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn state-count [db job-type state]): how many jobs of command job-type are now in state
public final class job$state_count extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword count = RT.keyword(null, "count");

    public Object invoke(Object db, Object jobType, Object state) {
        return RT.get(RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector(
                "SELECT count(*) AS count FROM jobs JOIN job_statuses s ON s.job_id = jobs.id AND s.exit_time IS NULL"
                        + " WHERE jobs.command = ? AND s.state = ?", jobType, state))), count);
    }
}
