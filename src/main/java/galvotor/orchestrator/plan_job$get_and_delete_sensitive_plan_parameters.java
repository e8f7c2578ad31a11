/*
 * Reads a plan job's sensitive input once and then destroys it. It looks up the job's
 * encrypted_input_id, decrypts that row through the encryption namespace, clears the reference and
 * deletes the encrypted row, so a later call for the same plan returns nil.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-and-delete-sensitive-plan-parameters [db plan-id encryption-key]): the plan job's sensitive params
// (keyword keys, nil when it has none), whose encrypted row is deleted at once
public final class plan_job$get_and_delete_sensitive_plan_parameters extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var fetch = RT.var("galvotor.orchestrator.encryption", "fetch-sensitive-data");
    static final Keyword inputId = RT.keyword(null, "encrypted_input_id");

    public Object invoke(Object db, Object planId, Object encryptionKey) {
        // RT.first of an empty result is nil and RT.get on nil is nil, so an unknown plan id and a
        // job with no stored params both end up here as null.
        Object dataId = RT.get(RT.first(((IFn) query.getRawRoot()).invoke(db,
                RT.vector("SELECT encrypted_input_id FROM plan_jobs WHERE id = ?", planId))), inputId);
        if (dataId == null) return null;
        // The data is decrypted before either statement below touches it. The reference is cleared
        // first, so plan_jobs is not left pointing at the encrypted_data row that is deleted next.
        Object params = ((IFn) fetch.getRawRoot()).invoke(db, encryptionKey, dataId);
        ((IFn) execute.getRawRoot()).invoke(db, RT.vector("UPDATE plan_jobs SET encrypted_input_id = NULL WHERE id = ?", planId));
        ((IFn) execute.getRawRoot()).invoke(db, RT.vector("DELETE FROM encrypted_data WHERE id = ?", dataId));
        return params;
    }
}
