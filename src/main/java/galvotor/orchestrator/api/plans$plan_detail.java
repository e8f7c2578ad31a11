/*
 * Handles GET of one plan's details. The route's module and plan name are joined into a canonical
 * name, which must match plan-name-regex or the request fails as unknown-plan. The plan's data is
 * read from the plan store under the file-sync lock. Its :metadata is returned with a URL, the
 * canonical name, the environment and the caller's permission flag.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.locks.Lock;
import java.util.regex.Pattern;

// (defn plan-detail [database rbac-tk-service classifier-client puppetdb-client internal-plan-store file-sync-lock
//   repo-id live-dir-commits {:keys [module plan-name]} {:keys [params subject] :as request}])
// {:id <url> :name :environment {:name :code_id} :metadata :permitted} as JSON; a name outside plan-name-regex
// is unknown-plan
public final class plans$plan_detail extends AFunction {
    static final Var planData = RT.var("galvotor.orchestrator.plan-store", "plan-data");
    static final Var planNameRegex = RT.var("galvotor.orchestrator.api.plans", "plan-name-regex");
    static final Var unknownPlan = RT.var("galvotor.orchestrator.errors", "unknown-plan");
    static final Var permittedFn = RT.var("galvotor.orchestrator.api.utils", "create-plan-is-permitted-fn?");
    static final Var extractToken = RT.var("galvotor.orchestrator.utils", "extract-token-from-request");
    static final Var canonicalName = RT.var("galvotor.orchestrator.utils", "canonical-task-or-plan-name");
    static final Var absUrl = RT.var("galvotor.orchestrator.utils", "abs-url");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword module = RT.keyword(null, "module");
    static final Keyword planNameKey = RT.keyword(null, "plan-name");
    static final Keyword params = RT.keyword(null, "params");
    static final Keyword environment = RT.keyword(null, "environment");
    static final Keyword name = RT.keyword(null, "name");
    static final Keyword codeId = RT.keyword(null, "code_id");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword metadata = RT.keyword(null, "metadata");
    static final Keyword permitted = RT.keyword(null, "permitted");

    public Object invoke(Object database, Object rbacTkService, Object classifierClient, Object puppetdbClient,
                         Object planStore, Object fileSyncLock, Object repoId, Object liveDirCommits,
                         Object routeParams, Object request) {
        // The environment defaults to production, as in list-plans.
        Object env = RT.get(RT.get(request, params), environment, "production");
        Object mod = RT.get(routeParams, module), plan = RT.get(routeParams, planNameKey);
        Object fullName = ((IFn) canonicalName.getRawRoot()).invoke(mod, plan);
        // The pattern check runs before any store access, so a rejected name never reaches
        // plan-data. The casts require the var to hold a Pattern and the canonical name to be a
        // String.
        if (!((Pattern) planNameRegex.getRawRoot()).matcher((String) fullName).matches())
            throw (RuntimeException) ((IFn) unknownPlan.getRawRoot()).invoke(env, fullName);
        Lock lock = (Lock) fileSyncLock;
        Object data;
        // As in list-plans, a null lock skips locking, and finally releases the lock if plan-data
        // throws.
        if (lock != null) lock.lock();
        try {
            data = ((IFn) planData.getRawRoot()).invoke(planStore, fullName, env);
        } finally {
            if (lock != null) lock.unlock();
        }
        // The permission predicate is built and applied to the canonical name in one step, since
        // only one plan is checked.
        Object isPermitted = ((IFn) ((IFn) permittedFn.getRawRoot()).invoke(rbacTkService,
                ((IFn) extractToken.getRawRoot()).invoke(request))).invoke(fullName);
        // The id URL uses the raw route segments rather than the canonical name. Only :metadata of
        // the stored data is exposed, and null data gives null metadata.
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(
                id, ((IFn) absUrl.getRawRoot()).invoke(request, "/plans/" + mod + "/" + plan),
                name, fullName, environment, RT.mapUniqueKeys(name, env, codeId, null),
                metadata, RT.get(data, metadata), permitted, RT.booleanCast(isPermitted)));
    }
}
