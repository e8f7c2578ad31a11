/*
 * Builds the route table for the tasks API under "/tasks". The bare prefix lists tasks, and the
 * module/task-name routes return one task's detail or the nodes it may run on. Each handler is a
 * closure over the service config and reads its target function from a Var on each request.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn app [service-config]): ["/tasks" {"" {:get list-tasks} ["/" :module "/" :task-name] {:get task-detail}
//   ["/" :module "/" :task-name "/nodes"] {:get nodes-for-task}}]
public final class tasks$app extends AFunction {
    static final Var listTasks = RT.var("galvotor.orchestrator.api.tasks", "list-tasks");
    static final Var taskDetail = RT.var("galvotor.orchestrator.api.tasks", "task-detail");
    static final Var nodesForTask = RT.var("galvotor.orchestrator.api.tasks", "nodes-for-task");
    static final Keyword get = RT.keyword(null, "get");
    static final Keyword module = RT.keyword(null, "module");
    static final Keyword taskName = RT.keyword(null, "task-name");
    static final Keyword routeParams = RT.keyword(null, "route-params");

    public Object invoke(Object config) {
        return RT.vector("/tasks", RT.mapUniqueKeys(
                "", RT.mapUniqueKeys(get, new AFunction() {
                    public Object invoke(Object request) {
                        return ((IFn) listTasks.getRawRoot()).invoke(config, request);
                    }
                }),
                RT.vector("/", module, "/", taskName), RT.mapUniqueKeys(get, new AFunction() {
                    // The :module and :task-name keywords capture path segments into
                    // :route-params, and the whole map is passed on. For example,
                    // /tasks/apache/install gives {:module "apache" :task-name "install"}.
                    public Object invoke(Object request) {
                        return ((IFn) taskDetail.getRawRoot()).invoke(config, RT.get(request, routeParams), request);
                    }
                }),
                RT.vector("/", module, "/", taskName, "/nodes"), RT.mapUniqueKeys(get, new AFunction() {
                    // This route adds a literal "/nodes" segment after the task name, so it
                    // matches /tasks/<module>/<task-name>/nodes rather than the detail route.
                    public Object invoke(Object request) {
                        return ((IFn) nodesForTask.getRawRoot()).invoke(config, RT.get(request, routeParams), request);
                    }
                })));
    }
}
