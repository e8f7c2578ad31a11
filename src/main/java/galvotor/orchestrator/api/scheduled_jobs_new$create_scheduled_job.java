/*
 * Creates a job from a request body. The body is parsed and checked, and its type is looked up
 * among the manager config's supported types. The kept fields are then rebuilt with server-side
 * values, and the result goes to the manager, whose new id becomes the response.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn create-scheduled-job [scheduled-job-manager request]): validates the JSON body, its input through the job
// type named by :type (of the manager config's :supported-job-types, else a validation-error; source =
// :environment, "production" when none),
// hands the job (start_time as a Timestamp, the subject as owner, the input's sensitive input that the job type
// split off stored encrypted as :sensitive_input) to the manager;
// 200 {:scheduled_job {:id <url> :name "<id>"}}
public final class scheduled_jobs_new$create_scheduled_job extends AFunction {
    static final Var tryParseBody = RT.var("galvotor.orchestrator.api.utils", "try-parse-body");
    static final Var validateCreate = RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "validate-create-request");
    static final Var convertStart = RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "convert-start-time-or-throw");
    static final Var formatResult = RT.var("galvotor.orchestrator.api.scheduled-jobs-new", "format-scheduling-result");
    static final Var createJob = RT.var("galvotor.scheduled-job-manager", "create-job!");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Var jobTypeByName = RT.var("galvotor.orchestrator.job-type", "job-type-name->job-type");
    static final Var validateInput = RT.var("galvotor.orchestrator.job-type", "validate-and-transform-data");
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Var storeSensitive = RT.var("galvotor.orchestrator.encryption", "store-sensitive-data");
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword schedule = RT.keyword(null, "schedule");
    static final Keyword startTime = RT.keyword(null, "start_time");
    static final Keyword subject = RT.keyword(null, "subject");
    /**
     * Only these body fields reach the job. Owner, environment and sensitive_input are set by the
     * code below, not taken from the body.
     */
    static final Object jobKeys = RT.vector(RT.keyword(null, "type"), RT.keyword(null, "input"), schedule,
            RT.keyword(null, "description"), RT.keyword(null, "userdata"));
    static final Keyword input = RT.keyword(null, "input");
    static final Keyword environment = RT.keyword(null, "environment");

    public Object invoke(Object manager, Object request) {
        // Parsing and validation run first, so a malformed body fails without touching the manager
        // or the database.
        Object body = ((IFn) validateCreate.getRawRoot()).invoke(((IFn) tryParseBody.getRawRoot()).invoke(request));
        Object sched = RT.get(body, schedule), owner = RT.get(request, subject);
        // The default applies only when the body has no environment key.
        Object env = RT.get(body, environment, "production");
        Object config = RT.get(manager, RT.keyword(null, "config"));
        Object types = RT.get(config, RT.keyword(null, "supported-job-types"));
        if (RT.get(types, RT.get(body, RT.keyword(null, "type"))) == null) {
            // The type must be a key of the supported-job-types map. Example: with keys a and b,
            // the message reads "type must be one of a, b", in the map's iteration order.
            String text = "type must be one of " + String.join(", ", (Iterable<String>) (Iterable) RT.keys(types));
            // sneakyThrow throws the ex-info itself, so the outer throw is never reached and only
            // tells Java the branch ends.
            throw Util.sneakyThrow((Throwable) ((IFn) exInfo.getRawRoot()).invoke(text,
                    RT.mapUniqueKeys(RT.keyword(null, "kind"), RT.keyword("galvotor.validators", "validation-error"),
                            RT.keyword(null, "msg"), text, RT.keyword(null, "details"), RT.vector(text))));
        }
        Object jobType = ((IFn) jobTypeByName.getRawRoot()).invoke(RT.get(body, RT.keyword(null, "type")), types);
        Object job = ((IFn) selectKeys.getRawRoot()).invoke(body, jobKeys);
        // The start time is converted before the input is validated, so a bad or past start_time
        // fails before the job type sees the input. Input validation receives the owner and the
        // resolved environment.
        job = RT.assoc(RT.assoc(RT.assoc(RT.assoc(job, schedule, RT.assoc(sched, startTime,
                ((IFn) convertStart.getRawRoot()).invoke(RT.get(sched, startTime)))), RT.keyword(null, "owner"), owner),
                environment, env), input, ((IFn) validateInput.getRawRoot()).invoke(jobType, owner, env, RT.get(body, input)));
        // The job type's transformed input carries its sensitive part as metadata under
        // :sensitive-input. That part is handed to store-sensitive-data with the config's database
        // and encryption key.
        job = RT.assoc(job, RT.keyword(null, "sensitive_input"), ((IFn) storeSensitive.getRawRoot()).invoke(RT.get(config,
                RT.keyword(null, "database")), RT.get(config, RT.keyword(null, "encryption-key")),
                RT.get(RT.meta(RT.get(job, input)), RT.keyword(null, "sensitive-input"))));
        // create-job! returns the new job's id, which format-scheduling-result turns into the
        // response body.
        Object id = ((IFn) createJob.getRawRoot()).invoke(manager, job);
        return ((IFn) jsonResponse.getRawRoot()).invoke(((IFn) formatResult.getRawRoot()).invoke(id, request));
    }
}
