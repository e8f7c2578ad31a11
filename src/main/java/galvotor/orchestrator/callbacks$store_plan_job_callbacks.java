package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn store-plan-job-callbacks [db plan-job-id job-name encryption-key callbacks])
// (store-callbacks* db plan-job-id "plan_jobs" job-name encryption-key callbacks)
public final class callbacks$store_plan_job_callbacks extends AFunction {
    static final Var storeCallbacks = RT.var("galvotor.orchestrator.callbacks", "store-callbacks*");

    public Object invoke(Object db, Object planJobId, Object jobName, Object encryptionKey, Object callbacks) {
        return ((IFn) storeCallbacks.getRawRoot()).invoke(db, planJobId, "plan_jobs", jobName, encryptionKey, callbacks);
    }
}
