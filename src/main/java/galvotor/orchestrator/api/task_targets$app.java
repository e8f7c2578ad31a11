/*
 * Builds the route table for the task-targets API: a vector of the "/task_targets" prefix and a
 * map from sub-route to method handlers. Each handler is a closure over the database that forwards
 * to this namespace's list or single-item function.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn app [database]): ["/task_targets" {"" {:get list} ["/" [dumpling-id-regex :id]] {:get one}}]
public final class task_targets$app extends AFunction {
    static final Var getTaskTargets = RT.var("galvotor.orchestrator.api.task-targets", "get-task-targets");
    static final Var getATaskTarget = RT.var("galvotor.orchestrator.api.task-targets", "get-a-task-target");
    static final Var idRegex = RT.var("galvotor.orchestrator.api.task-targets", "dumpling-id-regex");
    static final Keyword get = RT.keyword(null, "get");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword routeParams = RT.keyword(null, "route-params");

    public Object invoke(Object database) {
        // The empty-string key matches the bare prefix. The vector key matches "/" followed by
        // text that matches dumpling-id-regex, which is captured under :id in :route-params.
        return RT.vector("/task_targets", RT.mapUniqueKeys(
                "", RT.mapUniqueKeys(get, new AFunction() {
                    public Object invoke(Object request) {
                        return ((IFn) getTaskTargets.getRawRoot()).invoke(database, request);
                    }
                }),
                RT.vector("/", RT.vector(idRegex.getRawRoot(), id)), RT.mapUniqueKeys(get, new AFunction() {
                    // Handler functions are read from their Vars on each request, so redefining
                    // them takes effect without rebuilding the routes.
                    public Object invoke(Object request) {
                        return ((IFn) getATaskTarget.getRawRoot()).invoke(database,
                                RT.get(RT.get(request, routeParams), id), request);
                    }
                })));
    }
}
