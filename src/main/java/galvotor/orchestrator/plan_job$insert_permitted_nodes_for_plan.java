/*
 * Serializes the permissions to a JSON string and inserts it, cast to jsonb, as a new row for the
 * plan job.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn insert-permitted-nodes-for-plan [database plan-id permissions]): stores the plan's permissions as JSON
public final class plan_job$insert_permitted_nodes_for_plan extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var generateString = RT.var("cheshire.core", "generate-string");

    /**
     * Each call adds another row and never updates an earlier one; readers pick the highest id.
     */
    public Object invoke(Object database, Object planId, Object permissions) {
        // execute! returns a sequence of update counts, and its first element is the rows
        // inserted, 1 on success.
        return RT.first(((IFn) execute.getRawRoot()).invoke(database, RT.vector(
                "INSERT INTO permitted_nodes_for_plan (plan_job_id, permissions) VALUES (?, ?::jsonb)", planId,
                ((IFn) generateString.getRawRoot()).invoke(permissions))));
    }
}
