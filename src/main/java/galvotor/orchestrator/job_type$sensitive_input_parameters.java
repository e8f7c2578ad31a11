/*
 * Reads the sensitive_input column of the scheduled_jobs_new row with the given id and, when it
 * holds a value, passes that value and the encryption key to fetch-sensitive-data in the
 * encryption namespace, returning its result.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn sensitive-input-parameters [db scheduled-job-id encryption-key]) : the scheduled job's sensitive
// input (stored encrypted, its encrypted_data id in scheduled_jobs_new.sensitive_input), nil when none
public final class job_type$sensitive_input_parameters extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var fetchSensitiveData = RT.var("galvotor.orchestrator.encryption", "fetch-sensitive-data");
    static final Keyword sensitiveInput = RT.keyword(null, "sensitive_input");
    static final String sql = "SELECT sensitive_input FROM scheduled_jobs_new WHERE id = ?";

    public Object invoke(Object db, Object scheduledJobId, Object encryptionKey) {
        // The id is bound as a query parameter, not spliced into the SQL text.
        Object rows = ((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, scheduledJobId));
        // Only the first row is read; a missing row or a null column gives nil.
        Object id = RT.get(RT.first(rows), sensitiveInput);
        // In the nil case the encryption code is never called.
        return id == null ? null : ((IFn) fetchSensitiveData.getRawRoot()).invoke(db, encryptionKey, id);
    }
}
