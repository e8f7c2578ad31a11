package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-job-status [db job-id] {:pre [(some? db) (number? job-id)]})
// The job's job_statuses rows ({:state :enter_time :exit_time}) oldest first, nil when it has none.
public final class utils$get_job_status extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final String sql = "SELECT state, enter_time, exit_time FROM job_statuses WHERE job_id = ? ORDER BY id";

    public Object invoke(Object db, Object jobId) {
        if (db == null) throw new AssertionError("Assert failed: (some? db)");
        if (!(jobId instanceof Number)) throw new AssertionError("Assert failed: (number? job-id)");
        return RT.seq(((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, jobId)));
    }
}
