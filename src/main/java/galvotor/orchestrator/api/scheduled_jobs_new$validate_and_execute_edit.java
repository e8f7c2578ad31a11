/*
 * Applies a partial update to an existing job. The id and body are checked first, then the job is
 * fetched and its owner compared with the caller's. Only then are the chosen fields transformed
 * and passed to the manager's edit call, whose returned job becomes the response.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn validate-and-execute-edit [scheduled-job-manager {{:keys [job-id]} :route-params :as request}]):
// validates the JSON body (a new input through the job's type), checks the job exists (unknown-scheduled-job) and
// belongs to the subject (edit-request-not-permitted), hands the changes to the manager (a new input with the
// sensitive input its job type split off, stored encrypted as :sensitive_input); the updated job as JSON
public final class scheduled_jobs_new$validate_and_execute_edit extends AFunction {
    static final Var tryParseBody = RT.var("galvotor.orchestrator.api.utils", "try-parse-body");
    static final Var validateEdit = RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "validate-edit-request");
    static final Var convertStart = RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "convert-start-time-or-throw");
    static final Var formatJob = RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "format-job-result");
    static final Var getJob = RT.var("galvotor.scheduled-job-manager", "get-job");
    static final Var editJob = RT.var("galvotor.scheduled-job-manager", "edit-job!");
    static final Var unknownScheduledJob = RT.var("galvotor.orchestrator.errors", "unknown-scheduled-job");
    static final Var notPermitted = RT.var("galvotor.orchestrator.errors", "edit-request-not-permitted");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Var jobTypeByName = RT.var("galvotor.orchestrator.job-type", "job-type-name->job-type");
    static final Var validateInput = RT.var("galvotor.orchestrator.job-type", "validate-and-transform-data");
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Var storeSensitive = RT.var("galvotor.orchestrator.encryption", "store-sensitive-data");
    static final Keyword routeParams = RT.keyword(null, "route-params");
    static final Keyword jobId = RT.keyword(null, "job-id");
    static final Keyword subject = RT.keyword(null, "subject");
    static final Keyword owner = RT.keyword(null, "owner");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword schedule = RT.keyword(null, "schedule");
    static final Keyword startTime = RT.keyword(null, "start_time");
    /**
     * Unlike creation, type and environment are not in this list, so any such field in the body is
     * dropped.
     */
    static final Object editKeys = RT.vector(RT.keyword(null, "input"), schedule,
            RT.keyword(null, "description"), RT.keyword(null, "userdata"));
    static final Keyword input = RT.keyword(null, "input");

    public Object invoke(Object manager, Object request) {
        Object rawId = RT.get(RT.get(request, routeParams), jobId);
        // The id is parsed before the body is read, so a digit run too long for a long fails with
        // NumberFormatException first.
        Long jid = Long.valueOf(rawId.toString());
        // The body is validated before the lookup, so an invalid body gets a validation error even
        // for an unknown id.
        Object body = ((IFn) validateEdit.getRawRoot()).invoke(((IFn) tryParseBody.getRawRoot()).invoke(request));
        Object job = ((IFn) getJob.getRawRoot()).invoke(manager, jid);
        if (job == null) throw (RuntimeException) ((IFn) unknownScheduledJob.getRawRoot()).invoke(rawId);
        // Ownership is compared by :id with Clojure equality, the same way delete does it.
        if (!Util.equiv(RT.get(RT.get(job, owner), id), RT.get(RT.get(request, subject), id)))
            throw (RuntimeException) ((IFn) notPermitted.getRawRoot()).invoke(rawId);
        Object changes = ((IFn) selectKeys.getRawRoot()).invoke(body, editKeys);
        // A new input is re-validated only when the body sends one; otherwise input and
        // sensitive_input stay out of the changes.
        if (RT.get(changes, input) != null) {
            Object config = RT.get(manager, RT.keyword(null, "config"));
            // The type comes from the stored job, not the body, and is resolved against the
            // manager config's supported types.
            Object jobType = ((IFn) jobTypeByName.getRawRoot()).invoke(RT.get(job, RT.keyword(null, "type")),
                    RT.get(config, RT.keyword(null, "supported-job-types")));
            // Validation receives the stored job's owner and environment, not values taken from
            // the request.
            Object in = ((IFn) validateInput.getRawRoot()).invoke(jobType,
                    RT.get(job, owner), RT.get(job, RT.keyword(null, "environment")), RT.get(changes, input));
            // As on creation, the sensitive part attached as metadata to the transformed input
            // goes to store-sensitive-data, and its result is kept under :sensitive_input.
            changes = RT.assoc(RT.assoc(changes, input, in), RT.keyword(null, "sensitive_input"),
                    ((IFn) storeSensitive.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database")),
                            RT.get(config, RT.keyword(null, "encryption-key")), RT.get(RT.meta(in), RT.keyword(null, "sensitive-input"))));
        }
        // Reads start_time from the body's schedule; when it is absent, the schedule is passed on
        // as sent.
        Object start = RT.get(RT.get(changes, schedule), startTime);
        // Only a supplied start_time is converted; it must parse and must not be in the past.
        if (start != null)
            changes = RT.assoc(changes, schedule, RT.assoc(RT.get(changes, schedule), startTime,
                    ((IFn) convertStart.getRawRoot()).invoke(start)));
        // edit-job! gets the id and the changes map. Its return value is formatted like a fetched
        // job.
        return ((IFn) jsonResponse.getRawRoot()).invoke(((IFn) formatJob.getRawRoot()).invoke(request,
                ((IFn) editJob.getRawRoot()).invoke(manager, jid, changes)));
    }
}
