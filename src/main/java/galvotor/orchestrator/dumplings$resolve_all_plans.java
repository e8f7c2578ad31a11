package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn resolve-all-plans [result]): all_plans true -> no :plans payload; all_plans defaults to false
public final class dumplings$resolve_all_plans extends AFunction {
    static final Keyword allPlans = RT.keyword(null, "all_plans");
    static final Keyword plans = RT.keyword(null, "plans");

    public Object invoke(Object result) {
        if (RT.booleanCast(RT.get(result, allPlans)))
            return ((IPersistentMap) result).without(plans);
        return RT.assoc(result, allPlans, false);
    }
}
