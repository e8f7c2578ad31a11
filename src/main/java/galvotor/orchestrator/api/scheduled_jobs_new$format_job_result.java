package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn format-job-result [request job]) the manager's job with :id its absolute url and :name its id as a string
public final class scheduled_jobs_new$format_job_result extends AFunction {
    static final Var jobUrl = RT.var("galvotor.orchestrator.api.utils", "scheduled-job-new-url");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword name = RT.keyword(null, "name");

    public Object invoke(Object request, Object job) {
        Object jobId = RT.get(job, id);
        return RT.assoc(RT.assoc(job, id, ((IFn) jobUrl.getRawRoot()).invoke(jobId, request)), name, String.valueOf(jobId));
    }
}
