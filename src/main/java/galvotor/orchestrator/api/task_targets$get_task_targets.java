/*
 * Lists task targets by handing the database and request to the shared dumpling listing in the
 * dumplings API namespace, with the "/task_targets" prefix as a third argument.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- get-task-targets [database request]) (dumplings/get-dumplings database request "/task_targets")
public final class task_targets$get_task_targets extends AFunction {
    static final Var getDumplings = RT.var("galvotor.orchestrator.api.dumplings", "get-dumplings");

    public Object invoke(Object database, Object request) {
        return ((IFn) getDumplings.getRawRoot()).invoke(database, request, "/task_targets");
    }
}
