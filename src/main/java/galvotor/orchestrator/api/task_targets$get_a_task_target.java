/*
 * Fetches one task target by id through the shared dumpling lookup in the dumplings API namespace,
 * passing the "/task_targets" prefix along with the database, id and request.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- get-a-task-target [database id request]) (dumplings/get-a-dumpling database id request "/task_targets")
public final class task_targets$get_a_task_target extends AFunction {
    static final Var getADumpling = RT.var("galvotor.orchestrator.api.dumplings", "get-a-dumpling");

    public Object invoke(Object database, Object id, Object request) {
        return ((IFn) getADumpling.getRawRoot()).invoke(database, id, request, "/task_targets");
    }
}
