/*
 * Runs get-nodes once per query, in order and with throwing turned off. The certnames are merged
 * into one insertion-ordered set.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.LinkedHashSet;
import java.util.Set;

// (defn get-nodes-from-queries [puppetdb-client queries]): the distinct certnames of all the queries,
// rows without a certname skipped.
public final class puppetdb$get_nodes_from_queries extends AFunction {
    static final Var getNodes = RT.var("galvotor.orchestrator.puppetdb", "get-nodes");

    public Object invoke(Object puppetdbClient, Object queries) {
        // The set drops nodes repeated across queries but keeps the order they were first seen in:
        // queries giving [a b] and [b c] yield [a b c].
        Set<Object> nodes = new LinkedHashSet<>();
        // Passing false makes get-nodes skip rows without a certname instead of raising
        // ::query-error.
        for (ISeq s = RT.seq(queries); s != null; s = s.next())
            for (ISeq n = RT.seq(((IFn) getNodes.getRawRoot()).invoke(puppetdbClient, s.first(), false)); n != null; n = n.next())
                nodes.add(n.first());
        return PersistentVector.create(nodes);
    }
}
