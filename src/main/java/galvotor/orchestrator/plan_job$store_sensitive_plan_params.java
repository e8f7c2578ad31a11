package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn store-sensitive-plan-params [db plan-id encryption-key sensitive-params]): stores the params encrypted and
// sets the plan job's encrypted_input_id; when there is no such plan job or it has one already, deletes the stored
// data and throws (unknown-job / invalid-plan-state). Returns the encrypted_data id (nil for no params).
public final class plan_job$store_sensitive_plan_params extends AFunction {
    static final Var store = RT.var("galvotor.orchestrator.encryption", "store-sensitive-data");
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var assertExists = RT.var("galvotor.orchestrator.plan-job", "assert-plan-job-exists");
    static final Var invalidPlanState = RT.var("galvotor.orchestrator.errors", "invalid-plan-state");

    public Object invoke(Object db, Object planId, Object encryptionKey, Object sensitiveParams) {
        Object dataId = ((IFn) store.getRawRoot()).invoke(db, encryptionKey, sensitiveParams);
        if (dataId == null) return null;
        IFn exec = (IFn) execute.getRawRoot();
        Object updated = RT.first(exec.invoke(db, RT.vector(
                "UPDATE plan_jobs SET encrypted_input_id = ? WHERE id = ? AND encrypted_input_id IS NULL", dataId, planId)));
        if (((Number) updated).longValue() == 0) {
            exec.invoke(db, RT.vector("DELETE FROM encrypted_data WHERE id = ?", dataId));
            ((IFn) assertExists.getRawRoot()).invoke(db, planId);
            throw (RuntimeException) ((IFn) invalidPlanState.getRawRoot()).invoke(planId);
        }
        return dataId;
    }
}
