/*
 * Builds the bidi route tree for /plans. The empty path lists plans and /<module>/<plan-name>
 * shows one plan, both for GET. Each handler is a closure over all eight service arguments and
 * forwards them, with the request, to list-plans or plan-detail.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn app [database rbac-tk-service classifier-client puppetdb-client internal-plan-store file-sync-lock repo-id
//   live-dir-commits]): ["/plans" {"" {:get list-plans} ["/" :module "/" :plan-name] {:get plan-detail}}]
public final class plans$app extends AFunction {
    static final Var listPlans = RT.var("galvotor.orchestrator.api.plans", "list-plans");
    static final Var planDetail = RT.var("galvotor.orchestrator.api.plans", "plan-detail");
    static final Keyword get = RT.keyword(null, "get");
    static final Keyword routeParams = RT.keyword(null, "route-params");

    public Object invoke(Object database, Object rbac, Object classifier, Object puppetdb, Object planStore,
                         Object lock, Object repoId, Object liveDirCommits) {
        return RT.vector("/plans", RT.mapUniqueKeys(
                "", RT.mapUniqueKeys(get, new AFunction() {
                    // The handler vars are read on every request, so redefining list-plans or
                    // plan-detail takes effect without rebuilding the routes.
                    public Object invoke(Object request) {
                        return ((IFn) listPlans.getRawRoot()).invoke(database, rbac, classifier, puppetdb, planStore,
                                lock, repoId, liveDirCommits, request);
                    }
                }),
                RT.vector("/", RT.keyword(null, "module"), "/", RT.keyword(null, "plan-name")),
                RT.mapUniqueKeys(get, new AFunction() {
                    public Object invoke(Object request) {
                        // The detail handler also passes the request's route params separately, so
                        // plan-detail gets :module and :plan-name as its own argument.
                        return ((IFn) planDetail.getRawRoot()).invoke(database, rbac, classifier, puppetdb, planStore,
                                lock, repoId, liveDirCommits, RT.get(request, routeParams), request);
                    }
                })));
    }
}
