/*
 * Creates a ProjectPlanStore by passing the bolt client to the record constructor; the constructor
 * is held in the ->ProjectPlanStore var, which is read again at each call.
 */
package galvotor.orchestrator.plan_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-project-plan-store [bolt-client] (->ProjectPlanStore bolt-client))
public final class project_store$create_project_plan_store extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.plan-store.project-store", "->ProjectPlanStore");

    public Object invoke(Object boltClient) {
        return ((IFn) constructor.getRawRoot()).invoke(boltClient);
    }
}
