/*
 * Renames the four usage_counts column keys of a row map to the names the API reports, and leaves
 * every other key as it is.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn rename-entry-keys [entry]) : usage_counts column names -> API names (:end_period -> :date, ...)
public final class usage$rename_entry_keys extends AFunction {
    static final Var renameKeys = RT.var("clojure.set", "rename-keys");
    static final Object names = RT.map(RT.keyword(null, "end_period"), RT.keyword(null, "date"),
            RT.keyword(null, "with_agents"), RT.keyword(null, "nodes_with_agent"),
            RT.keyword(null, "without_agents"), RT.keyword(null, "nodes_without_agent"),
            RT.keyword(null, "total"), RT.keyword(null, "total_nodes"));

    public Object invoke(Object entry) {
        // For example, {:end_period t :total 5} becomes {:date t :total_nodes 5}; a column key
        // that the entry lacks is simply not added.
        return ((IFn) renameKeys.getRawRoot()).invoke(entry, names);
    }
}
