package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defn- maybe-list-pql-nodes [puppetdb-client permitted-pql-queries]): the certnames the queries give, asking
// PuppetDB only when there are queries
public final class dumplings$maybe_list_pql_nodes extends AFunction {
    static final Var requiringResolve = RT.var("clojure.core", "requiring-resolve");
    static final Symbol getNodesFromQueries = Symbol.intern("galvotor.orchestrator.puppetdb", "get-nodes-from-queries");

    public Object invoke(Object puppetdbClient, Object permittedPqlQueries) {
        if (RT.seq(permittedPqlQueries) == null) return PersistentVector.EMPTY;
        IFn f = (IFn) ((IFn) requiringResolve.getRawRoot()).invoke(getNodesFromQueries);
        return f.invoke(puppetdbClient, permittedPqlQueries);
    }
}
