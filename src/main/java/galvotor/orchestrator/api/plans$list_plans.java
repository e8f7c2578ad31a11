/*
 * Handles GET of all plans in an environment for the calling user. It reads the plan list from the
 * plan store while holding the file-sync lock, and builds a permission predicate from the
 * request's token. Each plan's URL, full name and permission flag is returned under the
 * environment name, with a nil code_id.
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

// (defn list-plans [database rbac-tk-service classifier-client puppetdb-client internal-plan-store file-sync-lock
//   repo-id live-dir-commits {:keys [params subject] :as request}])
// {:environment {:name env :code_id nil} :items [{:id <url> :name "mod::plan" :permitted bool}]} as JSON
public final class plans$list_plans extends AFunction {
    static final Var allPlans = RT.var("galvotor.orchestrator.plan-store", "all-plans");
    static final Var permittedFn = RT.var("galvotor.orchestrator.api.utils", "create-plan-is-permitted-fn?");
    static final Var extractToken = RT.var("galvotor.orchestrator.utils", "extract-token-from-request");
    static final Var parseName = RT.var("galvotor.orchestrator.utils", "parse-task-or-plan-name");
    static final Var absUrl = RT.var("galvotor.orchestrator.utils", "abs-url");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Keyword params = RT.keyword(null, "params");
    static final Keyword environment = RT.keyword(null, "environment");
    static final Keyword name = RT.keyword(null, "name");
    static final Keyword codeId = RT.keyword(null, "code_id");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword permitted = RT.keyword(null, "permitted");
    static final Keyword items = RT.keyword(null, "items");

    public Object invoke(Object database, Object rbacTkService, Object classifierClient, Object puppetdbClient,
                         Object planStore, Object fileSyncLock, Object repoId, Object liveDirCommits, Object request) {
        // A request without an environment query parameter gets production.
        Object env = RT.get(RT.get(request, params), environment, "production");
        Lock lock = (Lock) fileSyncLock;
        Object plans;
        // The lock is held only while the plan store is read, and finally releases it even if
        // all-plans throws. A null lock means no locking at all.
        if (lock != null) lock.lock();
        try {
            plans = ((IFn) allPlans.getRawRoot()).invoke(planStore, env);
        } finally {
            if (lock != null) lock.unlock();
        }
        // The predicate is built once per request and then called for each plan name.
        IFn permittedQ = (IFn) ((IFn) permittedFn.getRawRoot()).invoke(rbacTkService,
                ((IFn) extractToken.getRawRoot()).invoke(request));
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(plans); s != null; s = s.next()) {
            Object planName = RT.get(s.first(), name);
            // Elements 0 and 1 of the parsed name become the two path segments after /plans,
            // matching the /<module>/<plan-name> route.
            Object parts = ((IFn) parseName.getRawRoot()).invoke(planName);
            out = out.cons(RT.mapUniqueKeys(
                    id, ((IFn) absUrl.getRawRoot()).invoke(request, "/plans/" + RT.nth(parts, 0) + "/" + RT.nth(parts, 1)),
                    name, planName, permitted, RT.booleanCast(permittedQ.invoke(planName))));
        }
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(
                environment, RT.mapUniqueKeys(name, env, codeId, null), items, out));
    }
}
