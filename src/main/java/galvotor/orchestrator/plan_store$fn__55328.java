/*
 * Builds the two-arity function behind PlanStore/all-plans: one arity takes only the store, the
 * other takes the store and a source. Each arity makes the direct interface call when the store
 * implements PlanStore. Otherwise it looks up the implementation registered for the store's type
 * with find-protocol-method.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.plan_store.PlanStore;

// method builder of PlanStore/all-plans [this] [this source]
public final class plan_store$fn__55328 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.plan-store", "PlanStore");
    static final Keyword method = RT.keyword(null, "all-plans");

    public Object invoke(Object cache) {
        return new AFunction() {
            // The one-argument form leaves the missing source to the implementation: the internal
            // store uses "production", and the project store returns no plans.
            public Object invoke(Object x) {
                if (x instanceof PlanStore)
                    return ((PlanStore) x).all_plans();
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x);
            }

            public Object invoke(Object x, Object source) {
                if (x instanceof PlanStore)
                    return ((PlanStore) x).all_plans(source);
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, source);
            }
        };
    }
}
