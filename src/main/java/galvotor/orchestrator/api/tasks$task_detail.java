/*
 * Returns one task's details for an environment. The permission check runs first, before the task
 * store is touched. Only after it passes is the task's data read under the optional file-sync lock
 * and returned as JSON with its URL, canonical name, environment, metadata and files.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.locks.Lock;

// (defn task-detail [{:keys [file-sync-lock task-store rbac-tk-service database]} {:keys [module task-name]}
//   {:keys [params] :as request}]) {:id <url> :name :environment {:name :code_id} :metadata :files} as JSON;
// a task the token may not run -> not-permitted
public final class tasks$task_detail extends AFunction {
    static final Var taskData = RT.var("galvotor.orchestrator.task-store", "task-data");
    static final Var permittedFn = RT.var("galvotor.orchestrator.api.utils", "create-is-task-permitted-fn?");
    static final Var notPermitted = RT.var("galvotor.orchestrator.api.utils", "not-permitted");
    static final Var extractToken = RT.var("galvotor.orchestrator.utils", "extract-token-from-request");
    static final Var canonicalName = RT.var("galvotor.orchestrator.utils", "canonical-task-or-plan-name");
    static final Var absUrl = RT.var("galvotor.orchestrator.utils", "abs-url");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword fileSyncLock = RT.keyword(null, "file-sync-lock");
    static final Keyword taskStore = RT.keyword(null, "task-store");
    static final Keyword rbacTkService = RT.keyword(null, "rbac-tk-service");
    static final Keyword database = RT.keyword(null, "database");
    static final Keyword module = RT.keyword(null, "module");
    static final Keyword taskNameKey = RT.keyword(null, "task-name");
    static final Keyword params = RT.keyword(null, "params");
    static final Keyword environment = RT.keyword(null, "environment");
    static final Keyword name = RT.keyword(null, "name");
    static final Keyword codeId = RT.keyword(null, "code_id");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword metadata = RT.keyword(null, "metadata");
    static final Keyword files = RT.keyword(null, "files");

    public Object invoke(Object config, Object routeParams, Object request) {
        // The environment defaults to "production" when the request has no environment param.
        Object env = RT.get(RT.get(request, params), environment, "production");
        Object mod = RT.get(routeParams, module), task = RT.get(routeParams, taskNameKey);
        // Both the permission check and the task-store lookup use the canonical name, while the
        // URL below is built from the raw module and task segments.
        Object fullName = ((IFn) canonicalName.getRawRoot()).invoke(mod, task);
        IFn permittedQ = (IFn) ((IFn) permittedFn.getRawRoot()).invoke(RT.get(config, rbacTkService),
                ((IFn) extractToken.getRawRoot()).invoke(request), RT.get(config, database));
        // A false or nil answer from the permission function throws the exception built by
        // not-permitted, naming "tasks:run:" plus the canonical name. Nothing after this line runs
        // in that case.
        if (!RT.booleanCast(permittedQ.invoke(fullName)))
            throw (RuntimeException) ((IFn) notPermitted.getRawRoot()).invoke("tasks:run:" + fullName);
        Lock lock = (Lock) RT.get(config, fileSyncLock);
        Object data;
        // With no lock in the config, the read goes ahead unlocked. A held lock is released in
        // finally, even when task-data throws.
        if (lock != null) lock.lock();
        try {
            data = ((IFn) taskData.getRawRoot()).invoke(RT.get(config, taskStore), fullName, env);
        } finally {
            if (lock != null) lock.unlock();
        }
        // :metadata and :files come straight from the task data. If task-data returns nil, both
        // are nil in the body.
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(
                id, ((IFn) absUrl.getRawRoot()).invoke(request, "/tasks/" + mod + "/" + task),
                name, fullName, environment, RT.mapUniqueKeys(name, env, codeId, null),
                metadata, RT.get(data, metadata), files, RT.get(data, files)));
    }
}
