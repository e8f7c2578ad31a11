/*
 * Creates the internal task store by passing the bolt client and the two cache TTLs, in
 * milliseconds, straight to the ->InternalTaskStore constructor function.
 */
package galvotor.orchestrator.task_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-internal-task-store [bolt-client task-list-cache-ttl-ms task-meta-cache-ttl-ms]
//   (->InternalTaskStore bolt-client task-list-cache-ttl-ms task-meta-cache-ttl-ms))
public final class internal_store$create_internal_task_store extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.task-store.internal-store", "->InternalTaskStore");

    /**
     * Arguments are positional, so the task-list TTL must come before the metadata TTL.
     */
    public Object invoke(Object boltClient, Object listTtl, Object metaTtl) {
        return ((IFn) constructor.getRawRoot()).invoke(boltClient, listTtl, metaTtl);
    }
}
