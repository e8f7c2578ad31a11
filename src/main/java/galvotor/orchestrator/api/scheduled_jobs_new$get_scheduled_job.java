/*
 * Fetches one job by the numeric id in the route and returns it as a JSON response. It throws the
 * unknown-job error when the manager has no such job.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-scheduled-job [scheduled-job-manager {{:keys [job-id]} :route-params :as request}]) the job as JSON,
// else unknown-scheduled-job
public final class scheduled_jobs_new$get_scheduled_job extends AFunction {
    static final Var getJob = RT.var("galvotor.scheduled-job-manager", "get-job");
    static final Var unknownScheduledJob = RT.var("galvotor.orchestrator.errors", "unknown-scheduled-job");
    static final Var formatJob = RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "format-job-result");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword routeParams = RT.keyword(null, "route-params");
    static final Keyword jobId = RT.keyword(null, "job-id");

    public Object invoke(Object manager, Object request) {
        Object id = RT.get(RT.get(request, routeParams), jobId);
        // The route regex allows only digits, so this parse fails only on a value too large for a
        // long.
        Object job = ((IFn) getJob.getRawRoot()).invoke(manager, Long.valueOf(id.toString()));
        // The raw route string, not the parsed long, goes into the error.
        if (job == null) throw (RuntimeException) ((IFn) unknownScheduledJob.getRawRoot()).invoke(id);
        // format-job-result replaces :id with the job's url and adds the id as the string :name.
        return ((IFn) jsonResponse.getRawRoot()).invoke(((IFn) formatJob.getRawRoot()).invoke(request, job));
    }
}
