package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn purge-old-callbacks [db action-ids action-table]): deletes the callbacks of those actions of the
// table ("jobs" or "plan_jobs"), their invocations and secrets
public final class callbacks$purge_old_callbacks extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var name = RT.var("clojure.core", "name");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final String sql = "WITH gone AS (DELETE FROM callbacks WHERE action_type = ? AND action_id IN"
            + " (SELECT json_array_elements_text(?::json)::bigint) RETURNING secret_id)"
            + " DELETE FROM encrypted_data WHERE id IN (SELECT secret_id FROM gone)";

    public Object invoke(Object db, Object actionIds, Object actionTable) {
        return ((IFn) execute.getRawRoot()).invoke(db, RT.vector(sql, ((IFn) name.getRawRoot()).invoke(actionTable),
                ((IFn) generateString.getRawRoot()).invoke(actionIds)));
    }
}
