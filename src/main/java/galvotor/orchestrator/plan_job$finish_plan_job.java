package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn finish-plan-job ([database callback-dispatcher {:keys [plan_job] :as options}]) ([... user])): in one
// transaction locks the plan job (lock-plan-job, user checked when given) and finishes it with options'
// :status and :result; returns the finished plan job as get-plan-job does
public final class plan_job$finish_plan_job extends AFunction {
    static final Var transaction = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var lock = RT.var("galvotor.orchestrator.plan-job", "lock-plan-job");
    static final Var finish = RT.var("galvotor.orchestrator.plan-job", "finish-plan-job-in-transaction");
    static final Var getPlanJob = RT.var("galvotor.orchestrator.plan-job", "get-plan-job");
    static final Keyword planJob = RT.keyword(null, "plan_job");

    public Object invoke(Object database, Object dispatcher, Object options) {
        return invoke(database, dispatcher, options, null);
    }

    public Object invoke(Object database, Object dispatcher, Object options, Object user) {
        ((IFn) transaction.getRawRoot()).invoke(database, new AFunction() {
            public Object invoke(Object conn) {
                ((IFn) lock.getRawRoot()).invoke(conn, RT.get(options, planJob), user);
                return ((IFn) finish.getRawRoot()).invoke(conn, dispatcher, options);
            }
        });
        return ((IFn) getPlanJob.getRawRoot()).invoke(database, RT.get(options, planJob));
    }
}
