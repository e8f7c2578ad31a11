package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn current-job-state [db job-id]): state of the job's status row without exit_time, nil for no job
public final class job$current_job_state extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword state = RT.keyword(null, "state");

    public Object invoke(Object db, Object jobId) {
        return RT.get(RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector(
                "SELECT state FROM job_statuses WHERE job_id = ? AND exit_time IS NULL", jobId))), state);
    }
}
