package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-task-duration [db job-id] {:pre [(some? db) (number? job-id)]}) : seconds the job spent running,
// nil when the job doesn't exist
public final class task$get_task_duration extends AFunction {
    static final Var runningDuration = RT.var("galvotor.orchestrator.job", "get-running-duration");

    public Object invoke(Object db, Object jobId) {
        if (db == null || !(jobId instanceof Number)) throw new AssertionError("Assert failed: (some? db) (number? job-id)");
        return ((IFn) runningDuration.getRawRoot()).invoke(db, jobId);
    }
}
