package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-running-duration [database job-id]): seconds the job spent in 'running' (up to now while it
// still runs), nil when there is no such status
public final class job$get_running_duration extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword duration = RT.keyword(null, "duration");

    public Object invoke(Object database, Object jobId) {
        if (database == null || !(jobId instanceof Number)) throw new AssertionError("Assert failed: (some? database) (number? job-id)");
        return RT.get(RT.first(((IFn) query.getRawRoot()).invoke(database, RT.vector(
                "SELECT extract(epoch from COALESCE(exit_time, now()) - enter_time)::float8 AS duration"
                        + " FROM job_statuses WHERE job_id = ? AND state = 'running'", jobId))), duration);
    }
}
