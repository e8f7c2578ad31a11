package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- maybe-list-pql-nodes [puppetdb-client permitted-pql-queries]): the certnames the queries give, asking
// PuppetDB only when there are queries
public final class dumplings$maybe_list_pql_nodes extends AFunction {
    static final Var getNodesFromQueries = RT.var("galvotor.orchestrator.puppetdb", "get-nodes-from-queries");

    public Object invoke(Object puppetdbClient, Object permittedPqlQueries) {
        if (RT.seq(permittedPqlQueries) == null) return PersistentVector.EMPTY;
        return ((IFn) getNodesFromQueries.getRawRoot()).invoke(puppetdbClient, permittedPqlQueries);
    }
}
