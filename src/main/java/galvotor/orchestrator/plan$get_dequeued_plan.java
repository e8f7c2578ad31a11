package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-dequeued-plan [database encryption-key plan-id]): the plan job, its :parameters merged with its sensitive
// params (fetched and deleted from the database)
public final class plan$get_dequeued_plan extends AFunction {
    static final Var getPlanJob = RT.var("galvotor.orchestrator.plan-job", "get-plan-job");
    static final Var sensitive = RT.var("galvotor.orchestrator.plan-job", "get-and-delete-sensitive-plan-parameters");
    static final Var merge = RT.var("clojure.core", "merge");
    static final Keyword parameters = RT.keyword(null, "parameters");

    public Object invoke(Object database, Object encryptionKey, Object planId) {
        Object job = ((IFn) getPlanJob.getRawRoot()).invoke(database, planId);
        return RT.assoc(job, parameters, ((IFn) merge.getRawRoot()).invoke(RT.get(job, parameters),
                ((IFn) sensitive.getRawRoot()).invoke(database, planId, encryptionKey)));
    }
}
