package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn plan-action-url [id plan-id request]) : the link of the job a plan action runs as (abs "/jobs/<id>")
public final class utils$plan_action_url extends AFunction {
    static final Var jobUrl = RT.var("galvotor.orchestrator.api.utils", "job-url");

    public Object invoke(Object id, Object planId, Object request) {
        return ((IFn) jobUrl.getRawRoot()).invoke(id, request);
    }
}
