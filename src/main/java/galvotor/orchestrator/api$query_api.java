/*
 * Collects the route fragments of the listed endpoints into one vector and puts every handler in
 * them behind a permission check. The check uses the rbac service from config and the value of
 * rbac-orchestrator-view-permission. Each endpoint namespace exposes an app builder, and config
 * supplies the database, clients and stores those builders take.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Fn;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn query-api [{:keys [database] :as config} feature-flags]) : the routes of the query endpoints (jobs,
// plan_jobs, scheduled_jobs, inventory, tasks, plans, transports, usage, status, dumplings, task_targets,
// constraints, connection_tests), every handler behind the orchestrator:view:* permission check
public final class api$query_api extends AFunction {
    static final String apiNsPrefix = "galvotor.orchestrator.api.";
    static final Var postwalk = RT.var("clojure.walk", "postwalk");
    static final Var wrapPermission = RT.var(apiNsPrefix + "utils", "wrap-permission-check");
    static final Var viewPermission = RT.var("galvotor.orchestrator.api", "rbac-orchestrator-view-permission");

    /**
     * Resolves the app var of galvotor.orchestrator.api.<ns> at call time and applies it to the
     * arguments. For example, app("usage", database, pdb) calls
     * galvotor.orchestrator.api.usage/app with those two values.
     */
    static Object app(String ns, Object... args) {
        return ((IFn) RT.var(apiNsPrefix + ns, "app").getRawRoot()).applyTo(RT.seq(args));
    }

    public Object invoke(Object config, Object featureFlags) {
        // These values are read from config once and shared by several builders. A missing key
        // passes nil to them.
        Object database = RT.get(config, RT.keyword(null, "database"));
        Object pdb = RT.get(config, RT.keyword(null, "puppetdb-client"));
        Object rbac = RT.get(config, RT.keyword(null, "rbac-tk-service"));
        // bidi tries routes in vector order, so scheduled-jobs-new is tried before scheduled-jobs.
        // scheduled-jobs takes no arguments at all.
        Object routes = RT.vector(
                app("jobs", database, pdb, RT.get(config, RT.keyword(null, "console-url"))),
                app("plan-jobs", database),
                app("scheduled-jobs-new", config),
                app("scheduled-jobs"),
                app("inventory", RT.get(config, RT.keyword(null, "dispatcher"))),
                app("tasks", config),
                app("plans", database, rbac, RT.get(config, RT.keyword(null, "classifier-client")), pdb,
                        RT.get(config, RT.keyword(null, "plan-store")), RT.get(config, RT.keyword(null, "file-sync-lock")),
                        RT.get(config, RT.keyword(null, "repo-id")), RT.get(config, RT.keyword(null, "live-dir-commits"))),
                app("transports", RT.get(config, RT.keyword(null, "transport-store"))),
                app("usage", database, pdb),
                app("status", RT.get(config, RT.keyword(null, "status-service"))),
                app("dumplings", database), app("task-targets", database), app("constraints", database),
                app("connection-tests", database));
        return ((IFn) postwalk.getRawRoot()).invoke(new AFunction() {
            public Object invoke(Object x) {
                // Each function in the tree, including those nested inside method maps, is
                // replaced by the permission wrapper. The permission var is read each time a
                // handler is wrapped. api-routes later wraps the result again, so at request time
                // the authorization check and user details run before this permission check.
                return x instanceof Fn ? ((IFn) wrapPermission.getRawRoot()).invoke(x, rbac, viewPermission.getRawRoot()) : x;
            }
        }, routes);
    }
}
