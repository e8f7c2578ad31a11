/*
 * Answers with one job in API form: assert-job-exists resolves the route's job-id, then get-job
 * loads the full row by the id it returned, and format-job shapes it.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn job-info [database {{:keys [job-id]} :route-params :as request}]) : 200 format-job of the job, 404 unknown-job
public final class jobs$job_info extends AFunction {
    static final Var assertJobExists = RT.var("galvotor.orchestrator.api.jobs", "assert-job-exists");
    static final Var getJob = RT.var("galvotor.orchestrator.job", "get-job");
    static final Var formatJob = RT.var("galvotor.orchestrator.api.jobs", "format-job");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword routeParams = RT.keyword(null, "route-params"), jobId = RT.keyword(null, "job-id");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object database, Object request) {
        Object job = ((IFn) assertJobExists.getRawRoot()).invoke(database, RT.get(RT.get(request, routeParams), jobId));
        // Uses the resolved numeric id rather than the route text, so "007" and "7" fetch the same
        // job; text that is not digits never reaches this line, because assert-job-exists throws.
        Object full = ((IFn) getJob.getRawRoot()).invoke(database, RT.get(job, id));
        return ((IFn) jsonResponse.getRawRoot()).invoke(((IFn) formatJob.getRawRoot()).invoke(full, request));
    }
}
