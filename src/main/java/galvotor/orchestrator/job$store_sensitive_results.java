package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn store-sensitive-results [db job-id node-name encryption-key sensitive-output]): stores the output
// encrypted (aes-gcm) and links it to the node's last finished or failed event lacking one; otherwise the
// stored data is deleted again and an unknown-event error thrown; returns the encrypted_data id
public final class job$store_sensitive_results extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var storeSensitive = RT.var("galvotor.orchestrator.encryption", "store-sensitive-data-aes-gcm");
    static final Var unknownEvent = RT.var("galvotor.orchestrator.errors", "unknown-event");

    public Object invoke(Object db, Object jobId, Object node, Object key, Object output) {
        Object dataId = ((IFn) storeSensitive.getRawRoot()).invoke(db, key, output);
        IFn exec = (IFn) execute.getRawRoot();
        Object updated = RT.first(exec.invoke(db, RT.vector("UPDATE events SET encrypted_output_id = ? WHERE id = (SELECT max(id)"
                + " FROM events WHERE job_id = ? AND node = ? AND type IN ('node_finished', 'node_failed'))"
                + " AND encrypted_output_id IS NULL", dataId, jobId, node)));
        if (((Number) updated).longValue() == 0) {
            exec.invoke(db, RT.vector("DELETE FROM encrypted_data WHERE id = ?", dataId));
            throw (RuntimeException) ((IFn) unknownEvent.getRawRoot()).invoke(jobId + "/" + node);
        }
        return dataId;
    }
}
