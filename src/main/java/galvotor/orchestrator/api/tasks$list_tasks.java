/*
 * Answers a task-list request. It reads every task of the requested environment from the task
 * store under the file-sync lock. It then builds a permission check from the RBAC service, the
 * request's token and the database, and turns each task into an item with its URL, its name and
 * whether the caller may run it. The items are wrapped in a JSON response together with the
 * environment name and a nil code id.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.locks.Lock;

// (defn list-tasks [{:keys [file-sync-lock task-store rbac-tk-service database]} {:keys [params] :as request}])
// {:environment {:name env :code_id nil} :items [{:id <url> :name "mod::task" :permitted bool}]} as JSON
public final class tasks$list_tasks extends AFunction {
    static final Var allTasks = RT.var("galvotor.orchestrator.task-store", "all-tasks");
    static final Var permittedFn = RT.var("galvotor.orchestrator.api.utils", "create-is-task-permitted-fn?");
    static final Var extractToken = RT.var("galvotor.orchestrator.utils", "extract-token-from-request");
    static final Var parseName = RT.var("galvotor.orchestrator.utils", "parse-task-or-plan-name");
    static final Var absUrl = RT.var("galvotor.orchestrator.utils", "abs-url");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword fileSyncLock = RT.keyword(null, "file-sync-lock");
    static final Keyword taskStore = RT.keyword(null, "task-store");
    static final Keyword rbacTkService = RT.keyword(null, "rbac-tk-service");
    static final Keyword database = RT.keyword(null, "database");
    static final Keyword params = RT.keyword(null, "params");
    static final Keyword environment = RT.keyword(null, "environment");
    static final Keyword name = RT.keyword(null, "name");
    static final Keyword codeId = RT.keyword(null, "code_id");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword permitted = RT.keyword(null, "permitted");
    static final Keyword items = RT.keyword(null, "items");

    public Object invoke(Object config, Object request) {
        // With no environment param, "production" is used.
        Object env = RT.get(RT.get(request, params), environment, "production");
        Lock lock = (Lock) RT.get(config, fileSyncLock);
        Object tasks;
        // The lock is optional: when the config has none, the store is read without locking. When
        // a lock is present, it is released in finally even if all-tasks throws.
        if (lock != null) lock.lock();
        try {
            tasks = ((IFn) allTasks.getRawRoot()).invoke(RT.get(config, taskStore), env);
        } finally {
            if (lock != null) lock.unlock();
        }
        // The permission function is built once and then applied to each task name in the loop.
        IFn permittedQ = (IFn) ((IFn) permittedFn.getRawRoot()).invoke(RT.get(config, rbacTkService),
                ((IFn) extractToken.getRawRoot()).invoke(request), RT.get(config, database));
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(tasks); s != null; s = s.next()) {
            Object taskName = RT.get(s.first(), name);
            Object parts = ((IFn) parseName.getRawRoot()).invoke(taskName);
            // Parts 0 and 1 of the parsed name form the URL path; for example, "mod::task" parsed
            // as ["mod" "task"] gives abs-url of "/tasks/mod/task". RT.booleanCast makes
            // :permitted strictly true or false, with nil counting as false.
            out = out.cons(RT.mapUniqueKeys(
                    id, ((IFn) absUrl.getRawRoot()).invoke(request, "/tasks/" + RT.nth(parts, 0) + "/" + RT.nth(parts, 1)),
                    name, taskName, permitted, RT.booleanCast(permittedQ.invoke(taskName))));
        }
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(
                environment, RT.mapUniqueKeys(name, env, codeId, null), items, out));
    }
}
