package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn set-status-stopping [db plan-id]): a pending or running plan job goes to 'stopping'; returns the rows changed
public final class plan_job$set_status_stopping extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");

    public Object invoke(Object db, Object planId) {
        return RT.first(((IFn) execute.getRawRoot()).invoke(db, RT.vector(
                "UPDATE plan_jobs SET status = 'stopping' WHERE id = ? AND status IN ('pending', 'running')", planId)));
    }
}
