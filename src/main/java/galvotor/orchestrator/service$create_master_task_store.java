/*
 * Delegates to create-master-task-store in the task-store.master namespace, resolved through its
 * var at call time, passing the caller's URL and HTTP client unchanged.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-master-task-store [master-url http-client]): the puppetserver task store
public final class service$create_master_task_store extends AFunction {
    static final Var create = RT.var("galvotor.orchestrator.task-store.master", "create-master-task-store");

    public Object invoke(Object masterUrl, Object httpClient) {
        return ((IFn) create.getRawRoot()).invoke(masterUrl, httpClient);
    }
}
