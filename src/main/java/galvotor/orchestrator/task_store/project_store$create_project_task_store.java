/*
 * Public factory for the project store: it hands the bolt client to ->ProjectTaskStore, whose Var
 * root is read at each call.
 */
package galvotor.orchestrator.task_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-project-task-store [bolt-client] (->ProjectTaskStore bolt-client))
public final class project_store$create_project_task_store extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.task-store.project-store", "->ProjectTaskStore");

    public Object invoke(Object boltClient) {
        return ((IFn) constructor.getRawRoot()).invoke(boltClient);
    }
}
