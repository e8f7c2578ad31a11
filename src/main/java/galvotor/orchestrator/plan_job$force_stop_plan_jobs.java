package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn force-stop-plan-jobs [db callback-dispatcher plan-jobs msg]): each unfinished plan job of plan-jobs
// (maps with :id) goes to 'failure' with its finished_timestamp set and a plan_failed event {:message msg}
public final class plan_job$force_stop_plan_jobs extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var insertEvent = RT.var("galvotor.orchestrator.plan-job", "insert-plan-job-event");
    static final Keyword id = RT.keyword(null, "id"), message = RT.keyword(null, "message");

    public Object invoke(Object db, Object dispatcher, Object planJobs, Object msg) {
        for (ISeq s = RT.seq(planJobs); s != null; s = s.next()) {
            Object planId = RT.get(s.first(), id);
            Object updated = RT.first(((IFn) execute.getRawRoot()).invoke(db, RT.vector("UPDATE plan_jobs SET status = 'failure',"
                    + " finished_timestamp = now() WHERE id = ? AND finished_timestamp IS NULL", planId)));
            if (((Number) updated).longValue() > 0)
                ((IFn) insertEvent.getRawRoot()).invoke(db, dispatcher, planId, "plan_failed", RT.mapUniqueKeys(message, msg));
        }
        return null;
    }
}
