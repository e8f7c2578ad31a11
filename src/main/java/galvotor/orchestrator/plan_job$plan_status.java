package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn plan-status [db plan-id]): the plan job's status, nil if there is no such plan job
public final class plan_job$plan_status extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword status = RT.keyword(null, "status");

    public Object invoke(Object db, Object planId) {
        return RT.get(RT.first(((IFn) query.getRawRoot()).invoke(db,
                RT.vector("SELECT status FROM plan_jobs WHERE id = ?", planId))), status);
    }
}
