package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-key-ring [plan-id key-ring]) the entry of plan-id (as a string) in @key-ring, else plan-id-not-active
public final class plan_execution$get_key_ring extends AFunction {
    static final Var planIdNotActive = RT.var("galvotor.orchestrator.errors", "plan-id-not-active");

    public Object invoke(Object planId, Object keyRing) {
        Object entry = RT.get(((IDeref) keyRing).deref(), String.valueOf(planId));
        if (entry == null) throw (RuntimeException) ((IFn) planIdNotActive.getRawRoot()).invoke(planId);
        return entry;
    }
}
