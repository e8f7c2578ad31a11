/*
 * Shapes a stored plan job map into its API form. The job id becomes a URL under :id and a string
 * under :name, and :status is exposed as :state. The plan inputs are grouped under :options, with
 * the parameters named in :sensitive removed. Timing, owner, result and userdata fields are copied
 * across, and :events links to the job's events URL.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn format-job [{:keys [parameters sensitive description environment plan_name id project_id ref status] :as job}
//   request]) : the API form of a plan job; the sensitive parameters left out, a link to its events
public final class plan_jobs$format_job extends AFunction {
    static final Var planJobUrl = RT.var("galvotor.orchestrator.api.utils", "plan-job-url");
    static final Var eventsUrl = RT.var("galvotor.orchestrator.api.utils", "plan-job-events-url");
    static final Var apply = RT.var("clojure.core", "apply");
    static final Var dissoc = RT.var("clojure.core", "dissoc");
    static final Var map = RT.var("clojure.core", "map");
    static final Var keyword = RT.var("clojure.core", "keyword");
    static final Var removeNils = RT.var("galvotor.orchestrator.utils", "remove-nils-from-map");
    static final Keyword id = RT.keyword(null, "id"), name = RT.keyword(null, "name"), state = RT.keyword(null, "state");
    static final Keyword status = RT.keyword(null, "status"), options = RT.keyword(null, "options");
    static final Keyword parameters = RT.keyword(null, "parameters"), sensitive = RT.keyword(null, "sensitive");
    static final Keyword description = RT.keyword(null, "description"), environment = RT.keyword(null, "environment");
    static final Keyword planName = RT.keyword(null, "plan_name"), projectId = RT.keyword(null, "project_id");
    static final Keyword ref = RT.keyword(null, "ref"), owner = RT.keyword(null, "owner"), result = RT.keyword(null, "result");
    static final Keyword timestamp = RT.keyword(null, "timestamp"), created = RT.keyword(null, "created_timestamp");
    static final Keyword finished = RT.keyword(null, "finished_timestamp"), duration = RT.keyword(null, "duration");
    static final Keyword userdata = RT.keyword(null, "userdata"), events = RT.keyword(null, "events");

    public Object invoke(Object job, Object request) {
        Object jobId = RT.get(job, id);
        // Sensitive names are turned into keywords so they match the parameter map's keys. For
        // example, sensitive ["password"] with parameters {:password "x" :nodes [..]} leaves
        // {:nodes [..]}. An empty or missing :sensitive means apply dissoc gets no keys and
        // returns the parameters unchanged.
        Object names = ((IFn) map.getRawRoot()).invoke(keyword.getRawRoot(), RT.get(job, sensitive));
        Object params = ((IFn) apply.getRawRoot()).invoke(dissoc.getRawRoot(), RT.get(job, parameters), names);
        // Only description, plan_name, the filtered parameters, environment, project_id and ref go
        // into :options. RT.map builds them from alternating key/value pairs before
        // remove-nils-from-map sees them.
        Object opts = ((IFn) removeNils.getRawRoot()).invoke(RT.map(description, RT.get(job, description),
                planName, RT.get(job, planName), parameters, params, environment, RT.get(job, environment),
                projectId, RT.get(job, projectId), ref, RT.get(job, ref)));
        // The top-level map keeps nil values as they are, so a job with no finished_timestamp
        // still has that key, holding nil.
        return RT.mapUniqueKeys(id, ((IFn) planJobUrl.getRawRoot()).invoke(jobId, request), name, String.valueOf(jobId),
                state, RT.get(job, status), options, opts, owner, RT.get(job, owner), result, RT.get(job, result),
                timestamp, RT.get(job, timestamp), created, RT.get(job, created), finished, RT.get(job, finished),
                duration, RT.get(job, duration), userdata, RT.get(job, userdata),
                events, RT.mapUniqueKeys(id, ((IFn) eventsUrl.getRawRoot()).invoke(jobId, request)));
    }
}
