/*
 * Stores one day's usage figures in usage_counts, keyed by the period's end. It first deletes any
 * row with the same end_period and then inserts the new one. Rerunning for the same day therefore
 * replaces the row rather than adding a second.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn write-usage-entry [db end-date count-without-agents count-with-agents
//   {:keys [corrective-changes intentional-changes]} task-node-count plan-node-count]):
// Inserts the usage_counts row of the period ending at end-date, in place of any earlier row of that period.
public final class analytics$write_usage_entry extends AFunction {
    static final Var insert = RT.var("clojure.java.jdbc", "insert!"), execute = RT.var("clojure.java.jdbc", "execute!");
    static final Keyword usageCounts = RT.keyword(null, "usage_counts");
    static final Keyword correctiveChanges = RT.keyword(null, "corrective-changes");
    static final Keyword intentionalChanges = RT.keyword(null, "intentional-changes");

    /**
     * changes is read as a map for its :corrective-changes and :intentional-changes. A missing
     * key, or a nil changes, puts null in that column.
     */
    public Object invoke(Object db, Object endDate, Object withoutAgents, Object withAgents, Object changes,
                         Object taskNodeCount, Object planNodeCount) {
        ((IFn) execute.getRawRoot()).invoke(db, RT.vector("DELETE FROM usage_counts WHERE end_period = ?", endDate));
        // The keyword keys name the snake_case columns, and the result is insert!'s return value
        // for the one row.
        return ((IFn) insert.getRawRoot()).invoke(db, usageCounts, RT.mapUniqueKeys(
                RT.keyword(null, "end_period"), endDate, RT.keyword(null, "without_agents"), withoutAgents,
                RT.keyword(null, "with_agents"), withAgents,
                RT.keyword(null, "corrective_changes"), RT.get(changes, correctiveChanges),
                RT.keyword(null, "intentional_changes"), RT.get(changes, intentionalChanges),
                RT.keyword(null, "tasks_node_count"), taskNodeCount, RT.keyword(null, "plans_node_count"), planNodeCount));
    }
}
