/*
 * Public factory for the master-backed store: it passes the master URL and HTTP client straight to
 * ->MasterTaskStore, whose Var root is read at each call.
 */
package galvotor.orchestrator.task_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-master-task-store [master-url http-client] (->MasterTaskStore master-url http-client))
public final class master$create_master_task_store extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.task-store.master", "->MasterTaskStore");

    public Object invoke(Object masterUrl, Object httpClient) {
        return ((IFn) constructor.getRawRoot()).invoke(masterUrl, httpClient);
    }
}
