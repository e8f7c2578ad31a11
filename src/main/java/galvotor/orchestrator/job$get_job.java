package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-job [db job-id] {:pre [(some? db)]}): the job as list-jobs gives it, nil when there is none
public final class job$get_job extends AFunction {
    static final Var listJobs = RT.var("galvotor.orchestrator.job", "list-jobs");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object db, Object jobId) {
        if (db == null) throw new AssertionError("Assert failed: (some? db)");
        return RT.first(((IFn) listJobs.getRawRoot()).invoke(db, RT.mapUniqueKeys(id, Long.valueOf(String.valueOf(jobId)))));
    }
}
