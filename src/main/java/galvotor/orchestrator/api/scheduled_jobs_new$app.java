/*
 * Builds the environment-jobs route tree from the config's scheduled job manager. Each route
 * handler is a closure that passes that manager, plus the allowed sort fields for listing, ahead
 * of the request to a namespace function. Delete is handled inline: a lookup, then an owner check,
 * then the delete call.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.regex.Pattern;

// (defn app [config]): ["/scheduled_jobs/environment_jobs" {"" {:get list :post create}
//   ["/" [#"\d+" :job-id]] {:get one :put edit :delete delete}}] over (:scheduled-job-manager config);
// delete: unknown-scheduled-job, disable-request-not-permitted for another owner's job, else 204
public final class scheduled_jobs_new$app extends AFunction {
    static final Var listJobs = RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "list-scheduled-jobs");
    static final Var createJob = RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "create-scheduled-job");
    static final Var getJob = RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "get-scheduled-job");
    static final Var editJob = RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "validate-and-execute-edit");
    static final Var managerGet = RT.var("galvotor.scheduled-job-manager", "get-job");
    static final Var managerDelete = RT.var("galvotor.scheduled-job-manager", "delete-job!");
    static final Var unknownScheduledJob = RT.var("galvotor.orchestrator.errors", "unknown-scheduled-job");
    static final Var notPermitted = RT.var("galvotor.orchestrator.errors", "disable-request-not-permitted");
    static final Keyword manager = RT.keyword(null, "scheduled-job-manager");
    static final Keyword routeParams = RT.keyword(null, "route-params");
    static final Keyword jobId = RT.keyword(null, "job-id");
    static final Keyword owner = RT.keyword(null, "owner");
    static final Keyword subject = RT.keyword(null, "subject");
    static final Keyword id = RT.keyword(null, "id");
    /**
     * The field names a listing may be ordered by. It is passed to list-scheduled-jobs as its
     * second argument.
     */
    static final Object orderableFields = RT.set("id", "type", "next_run", "description", "environment");

    public Object invoke(Object config) {
        // Read once when the routes are built; every handler below closes over this same manager.
        Object sjm = RT.get(config, manager);
        IFn delete = new AFunction() {
            public Object invoke(Object request) {
                Object rawId = RT.get(RT.get(request, routeParams), jobId);
                // The route regex admits only digits, but a digit run too long for a long makes
                // Long.valueOf throw NumberFormatException.
                Long jid = Long.valueOf(rawId.toString());
                Object job = ((IFn) managerGet.getRawRoot()).invoke(sjm, jid);
                if (job == null) throw (RuntimeException) ((IFn) unknownScheduledJob.getRawRoot()).invoke(rawId);
                // Owner and subject are compared by their :id with Clojure equality, so
                // numerically equal values of different boxed types still match.
                if (!Util.equiv(RT.get(RT.get(job, owner), id), RT.get(RT.get(request, subject), id)))
                    throw (RuntimeException) ((IFn) notPermitted.getRawRoot()).invoke(rawId);
                ((IFn) managerDelete.getRawRoot()).invoke(sjm, jid);
                // The delete happens only after both checks pass. The reply is 204 with an empty
                // headers map and no body.
                return RT.mapUniqueKeys(RT.keyword(null, "status"), 204L, RT.keyword(null, "headers"), RT.map());
            }
        };
        return RT.vector("/scheduled_jobs/environment_jobs", RT.mapUniqueKeys(
                "", RT.mapUniqueKeys(
                        RT.keyword(null, "get"), handler(listJobs, sjm, orderableFields),
                        RT.keyword(null, "post"), handler(createJob, sjm, null)),
                RT.vector("/", RT.vector(Pattern.compile("\\d+"), jobId)), RT.mapUniqueKeys(
                        RT.keyword(null, "get"), handler(getJob, sjm, null),
                        RT.keyword(null, "put"), handler(editJob, sjm, null),
                        RT.keyword(null, "delete"), delete)));
    }

    /**
     * Wraps a handler var as a one-argument request handler. The var's root is looked up on each
     * call, so a redefinition takes effect without rebuilding the routes. A null fields selects
     * the two-argument call (manager, request); any other value selects the three-argument one.
     */
    static IFn handler(Var f, Object sjm, Object fields) {
        return new AFunction() {
            public Object invoke(Object request) {
                return fields == null ? ((IFn) f.getRawRoot()).invoke(sjm, request)
                        : ((IFn) f.getRawRoot()).invoke(sjm, fields, request);
            }
        };
    }
}
