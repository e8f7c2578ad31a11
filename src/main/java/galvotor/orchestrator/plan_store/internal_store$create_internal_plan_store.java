/*
 * Creates an InternalPlanStore by passing the bolt client and both cache lifetimes, in
 * milliseconds, unchanged to the record constructor, which converts the lifetimes to longs.
 */
package galvotor.orchestrator.plan_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-internal-plan-store [bolt-client plan-list-cache-ttl-ms plan-meta-cache-ttl-ms]
//   (->InternalPlanStore bolt-client plan-list-cache-ttl-ms plan-meta-cache-ttl-ms))
public final class internal_store$create_internal_plan_store extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.plan-store.internal-store", "->InternalPlanStore");

    public Object invoke(Object boltClient, Object listTtl, Object metaTtl) {
        // The constructor var is read at each call, so rebinding it takes effect on the next call.
        return ((IFn) constructor.getRawRoot()).invoke(boltClient, listTtl, metaTtl);
    }
}
