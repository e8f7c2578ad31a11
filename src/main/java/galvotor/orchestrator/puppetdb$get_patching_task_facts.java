/*
 * Queries the facts endpoint for the fact named patching on the given nodes. The rows are then
 * folded into a map by extract-patching-content.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-patching-task-facts [puppetdb-client nodes]): {certname patching-fact} of the nodes, from
// the "patching" fact (reduced with extract-patching-content).
public final class puppetdb$get_patching_task_facts extends AFunction {
    static final Var query = RT.var("galvotor.orchestrator.puppetdb.client", "query");
    static final Var certnameIn = RT.var("galvotor.orchestrator.puppetdb", "create-partitioned-certname-in");
    static final Var extract = RT.var("galvotor.orchestrator.puppetdb", "extract-patching-content");
    static final Var reduce = RT.var("clojure.core", "reduce");

    public Object invoke(Object puppetdbClient, Object nodes) {
        // The node filter comes from create-partitioned-certname-in, so large node lists are split
        // across several in clauses joined by or.
        Object q = RT.vector("and", RT.vector("=", "name", "patching"), ((IFn) certnameIn.getRawRoot()).invoke(nodes));
        Object rows = ((IFn) query.getRawRoot()).invoke(puppetdbClient, "/facts", q);
        // Reducing starts from an empty map. A node that has two rows keeps the value of the later
        // one, and nodes without the fact are absent from the result.
        return ((IFn) reduce.getRawRoot()).invoke(extract.getRawRoot(), PersistentArrayMap.EMPTY, rows);
    }
}
