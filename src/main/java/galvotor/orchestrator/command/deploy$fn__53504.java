/*
 * Handles a deploy request in a fixed order: permission check, payload validation, token
 * extraction from the request, job creation and start, then a JSON reply built from the new job's
 * id. Any step that throws stops all the steps after it.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// :execute of the deploy command (fn [config user body request]): the user needs puppet_agent:run:*; the body passes
// validate-request-payload; the deploy job is created and started; 202 {:job {:id <job url> :name "<id>"}}
public final class deploy$fn__53504 extends AFunction {
    static final Var permissionCheck = RT.var("galvotor.orchestrator.command.utils", "deploy-permission-check!");
    static final Var validatePayload = RT.var("galvotor.orchestrator.command.deploy", "validate-request-payload");
    static final Var tokenOf = RT.var("galvotor.orchestrator.utils", "extract-token-from-request");
    static final Var createAndRun = RT.var("galvotor.orchestrator.deploy", "create-and-run-deploy-job");
    static final Var jobUrl = RT.var("galvotor.orchestrator.api.utils", "job-url");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword rbac = RT.keyword(null, "rbac-tk-service"), id = RT.keyword(null, "id");

    /**
     * The permission check runs before validation, so an unauthorized user gets the permission
     * failure even for a bad body. Validation runs before job creation, so an invalid payload
     * never creates a job.
     */
    public Object invoke(Object config, Object user, Object body, Object request) {
        ((IFn) permissionCheck.getRawRoot()).invoke(RT.get(config, rbac), user);
        ((IFn) validatePayload.getRawRoot()).invoke(body);
        Object token = ((IFn) tokenOf.getRawRoot()).invoke(request);
        // Only :id of the create-and-run result is used.
        Object jobId = RT.get(((IFn) createAndRun.getRawRoot()).invoke(config, user, token, body, request), id);
        // The job id feeds both the job URL and the name. String.valueOf turns 42 into "42" and a
        // nil id into "null". Status 202 is passed as a long.
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "job"),
                RT.mapUniqueKeys(id, ((IFn) jobUrl.getRawRoot()).invoke(jobId, request),
                        RT.keyword(null, "name"), String.valueOf(jobId))), 202L);
    }
}
