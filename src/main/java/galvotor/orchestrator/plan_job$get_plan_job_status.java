package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-plan-job-status [db plan-job-id] {:pre [(some? db)]}): the states the plan job went through,
// [{:state :enter_time :exit_time}], oldest first (a finished job was running until it finished); nil if none
public final class plan_job$get_plan_job_status extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword status = RT.keyword(null, "status"), created = RT.keyword(null, "created_timestamp");
    static final Keyword finished = RT.keyword(null, "finished_timestamp"), state = RT.keyword(null, "state");
    static final Keyword enter = RT.keyword(null, "enter_time"), exit = RT.keyword(null, "exit_time");

    public Object invoke(Object db, Object planJobId) {
        if (db == null) throw new AssertionError("Assert failed: (some? db)");
        Object row = RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector(
                "SELECT status, created_timestamp, finished_timestamp FROM plan_jobs WHERE id = ?", planJobId)));
        if (row == null) return null;
        Object end = RT.get(row, finished);
        if (end == null) return RT.vector(RT.mapUniqueKeys(state, RT.get(row, status), enter, RT.get(row, created), exit, null));
        return RT.vector(RT.mapUniqueKeys(state, "running", enter, RT.get(row, created), exit, end),
                RT.mapUniqueKeys(state, RT.get(row, status), enter, end, exit, null));
    }
}
