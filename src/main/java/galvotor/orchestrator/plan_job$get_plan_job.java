package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-plan-job [db job-id] {:pre [(some? db)]}): the plan job as list-plan-jobs gives it, nil if none
public final class plan_job$get_plan_job extends AFunction {
    static final Var listPlanJobs = RT.var("galvotor.orchestrator.plan-job", "list-plan-jobs");
    static final Keyword id = RT.keyword(null, "id"), fullCount = RT.keyword(null, "full_count");

    public Object invoke(Object db, Object jobId) {
        if (db == null) throw new AssertionError("Assert failed: (some? db)");
        Object job = RT.first(((IFn) listPlanJobs.getRawRoot()).invoke(db, RT.mapUniqueKeys(id, jobId)));
        return job == null ? null : RT.dissoc(job, fullCount);
    }
}
