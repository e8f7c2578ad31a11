/*
 * Handles GET of one plan job. An id of one to eighteen digits is looked up with get-plan-job and
 * answered as format-job JSON. Any other id, or one with no stored job, raises unknown-job.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn job-info [database {{:keys [job-id]} :route-params :as request}]) : 200 format-job of the plan job, 404 unknown-job
public final class plan_jobs$job_info extends AFunction {
    static final Var getPlanJob = RT.var("galvotor.orchestrator.plan-job", "get-plan-job");
    static final Var unknownJob = RT.var("galvotor.orchestrator.errors", "unknown-job");
    static final Var formatJob = RT.var("galvotor.orchestrator.api.plan-jobs", "format-job");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword routeParams = RT.keyword(null, "route-params"), jobId = RT.keyword(null, "job-id");

    public Object invoke(Object database, Object request) {
        String id = String.valueOf(RT.get(RT.get(request, routeParams), jobId));
        // Non-numeric ids skip the lookup and give null, so both failure cases share the single
        // unknown-job throw below. The digit limit keeps Long.valueOf within long range.
        Object job = id.matches("\\d{1,18}") ? ((IFn) getPlanJob.getRawRoot()).invoke(database, Long.valueOf(id)) : null;
        if (job == null) throw (RuntimeException) ((IFn) unknownJob.getRawRoot()).invoke(id);
        return ((IFn) jsonResponse.getRawRoot()).invoke(((IFn) formatJob.getRawRoot()).invoke(job, request));
    }
}
