/*
 * Runs a task for the caller and answers with the new job. First the body's scope is resolved to
 * nodes. Then the caller's permissions are checked: a caller without full permission has the node
 * set narrowed to what the permitted task targets allow. Next, each target in the body is
 * registered with the inventory service. Last, run-task receives the final node set, and its job
 * id becomes the URL and name in the response. The local nodes value is the only state passed from
 * step to step, and it is reassigned only on the restricted path.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// :execute of the task command (fn [config user body request]): a user without tasks:run:<task> may still run it on
// the nodes of the task targets (task_targets:run:<id>) that allow the task, else not-permitted; each of the body's
// targets becomes an internal inventory connection (its secrets as sensitive parameters) so its hostnames run over
// its transport; the task runs on the scope's (permitted) nodes (task/run-task, command "task", the body's
// task-accepted-options);
// 202 {:job {:id <job url> :name "<id>"}}
public final class task$fn__53601 extends AFunction {
    static final Var isPermitted = RT.var("galvotor.orchestrator.rbac", "is-permitted?");
    static final Var runPermission = RT.var("galvotor.orchestrator.dumplings", "task-run-permission");
    static final Var notPermitted = RT.var("galvotor.orchestrator.api.utils", "not-permitted");
    static final Var listPermittedFor = RT.var("galvotor.orchestrator.rbac", "list-permitted-for");
    static final Var findIds = RT.var("galvotor.orchestrator.dumplings", "find-permitted-dumpling-ids-for-task");
    static final Var findNodes = RT.var("galvotor.orchestrator.dumplings", "find-permitted-nodes");
    static final Var filterNodes = RT.var("galvotor.orchestrator.dumplings", "filter-permitted-nodes");
    static final Var tokenOf = RT.var("galvotor.orchestrator.utils", "extract-token-from-request");
    static final Var getNodes = RT.var("galvotor.orchestrator.deploy", "get-nodes");
    static final Var createConnection = RT.var("galvotor.orchestrator.inventory.client", "create-internal-connection");
    static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Var accepted = RT.var("galvotor.orchestrator.command.task", "task-accepted-options");
    static final Var runTask = RT.var("galvotor.orchestrator.task", "run-task");
    static final Var jobUrl = RT.var("galvotor.orchestrator.api.utils", "job-url");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    /**
     * Config key of the RBAC service. Both the full-permission check and the task_targets listing
     * read it.
     */
    static final Keyword rbac = RT.keyword(null, "rbac-tk-service"), task = RT.keyword(null, "task");
    static final Keyword hostnames = RT.keyword(null, "hostnames"), transport = RT.keyword(null, "transport");
    /**
     * These three keys, together with the private-key key below, are the secret fields. They are
     * removed from a target's plain parameters and passed to the inventory client separately.
     */
    static final Keyword password = RT.keyword(null, "password"), sudoPassword = RT.keyword(null, "sudo-password");
    /**
     * Used for two things: reading the job id from run-task's result, and naming the URL entry in
     * the response.
     */
    static final Keyword privateKey = RT.keyword(null, "private-key-content"), id = RT.keyword(null, "id");

    /**
     * Returns a 202 JSON response, or throws not-permitted when the caller holds neither the task
     * permission nor any task target that allows the task.
     */
    public Object invoke(Object config, Object user, Object body, Object request) {
        Object taskName = RT.get(body, task), db = RT.get(config, RT.keyword(null, "database"));
        Object permission = ((IFn) runPermission.getRawRoot()).invoke(taskName);
        Object token = ((IFn) tokenOf.getRawRoot()).invoke(request);
        // The scope is resolved before any permission check, using the request's token and the
        // user. On the restricted path this value is replaced below.
        Object nodes = ((IFn) getNodes.getRawRoot()).invoke(RT.get(body, RT.keyword(null, "scope")), config, token, user);
        // When the caller holds the task's own run permission, every scope node is kept and the
        // task-target branch is skipped.
        if (!RT.booleanCast(((IFn) isPermitted.getRawRoot()).invoke(RT.get(config, rbac), user, permission))) {
            // Ids of the task targets the user may run that allow this task. Example: a user
            // without the task permission but with run rights on two targets, only one of which
            // includes the task, yields one id.
            Object ids = ((IFn) findIds.getRawRoot()).invoke(db, taskName,
                    ((IFn) listPermittedFor.getRawRoot()).invoke(RT.get(config, rbac), user, "task_targets", "run"));
            // No such target means refusal. not-permitted builds the exception from the task's own
            // permission, and that exception is thrown after a cast to RuntimeException.
            if (RT.count(ids) == 0) throw (RuntimeException) ((IFn) notPermitted.getRawRoot()).invoke(permission);
            // Looks up the nodes covered by the permitted targets, using the classifier and
            // PuppetDB clients from config.
            Object permitted = ((IFn) findNodes.getRawRoot()).invoke(db, RT.get(config, RT.keyword(null, "classifier-client")),
                    RT.get(config, RT.keyword(null, "puppetdb-client")), taskName, ids, task);
            // From here on, what filter-permitted-nodes returns for the permitted nodes and the
            // scope nodes is the node set that run-task receives.
            nodes = ((IFn) filterNodes.getRawRoot()).invoke(permitted, nodes);
        }
        // A body without targets, or with an empty list, yields a null seq, so no connection is
        // created and the task still runs.
        for (ISeq s = RT.seq(RT.get(body, RT.keyword(null, "targets"))); s != null; s = s.next()) {
            Object t = s.first();
            // select-keys keeps only the secret keys the target actually has. A target with just a
            // password sends a one-entry secret map.
            Object secrets = RT.vector(password, sudoPassword, privateKey);
            // Example: {:hostnames ["a"] :transport "ssh" :user "root" :password "x"} leaves
            // {:user "root"} as parameters. The password travels only in the secret map, and the
            // hostnames and transport go as their own arguments.
            Object params = RT.dissoc(RT.dissoc(RT.dissoc(RT.dissoc(RT.dissoc(t, hostnames), transport), password), sudoPassword), privateKey);
            ((IFn) createConnection.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "inventory-service-client")),
                    RT.get(t, hostnames), params, ((IFn) selectKeys.getRawRoot()).invoke(t, secrets), RT.get(t, transport));
        }
        // Connections are created before this call, so they exist before the job starts. Only the
        // body keys listed in task-accepted-options reach run-task.
        Object jobId = RT.get(((IFn) runTask.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "nodes"), nodes),
                config, "task", user, ((IFn) selectKeys.getRawRoot()).invoke(body, accepted.getRawRoot()), request), id);
        // The name is the job id as a string, and the id entry is its absolute job URL.
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "job"),
                RT.mapUniqueKeys(id, ((IFn) jobUrl.getRawRoot()).invoke(jobId, request),
                        RT.keyword(null, "name"), String.valueOf(jobId))), 202L);
    }
}
