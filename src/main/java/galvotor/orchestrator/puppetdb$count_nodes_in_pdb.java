/*
 * Asks the nodes endpoint for the certnames among the given nodes, using the partitioned certname
 * filter, and returns the number of rows as a long.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn count-nodes-in-pdb [puppetdb-client nodes]): how many of the nodes PuppetDB knows.
public final class puppetdb$count_nodes_in_pdb extends AFunction {
    static final Var query = RT.var("galvotor.orchestrator.puppetdb.client", "query");
    static final Var certnameIn = RT.var("galvotor.orchestrator.puppetdb", "create-partitioned-certname-in");

    public Object invoke(Object puppetdbClient, Object nodes) {
        // Empty or nil nodes return 0 without any query; the partitioned filter would otherwise be
        // a bare ["or"] with no clauses.
        if (RT.seq(nodes) == null) return 0L;
        Object q = RT.vector("extract", RT.vector("certname"), ((IFn) certnameIn.getRawRoot()).invoke(nodes));
        return (long) RT.count(((IFn) query.getRawRoot()).invoke(puppetdbClient, "/nodes", q));
    }
}
