/*
 * Builds one facts-endpoint query that ANDs the partitioned certname filter with a filter on the
 * fact names. Each returned row is then folded into a map per node.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn node-facts [puppetdb-client nodes facts]): {certname {fact-name value}} of the named facts of the nodes.
public final class puppetdb$node_facts extends AFunction {
    static final Var query = RT.var("galvotor.orchestrator.puppetdb.client", "query");
    static final Var certnameIn = RT.var("galvotor.orchestrator.puppetdb", "create-partitioned-certname-in");
    static final Keyword certname = RT.keyword(null, "certname");
    static final Keyword name = RT.keyword(null, "name");
    static final Keyword value = RT.keyword(null, "value");

    public Object invoke(Object puppetdbClient, Object nodes, Object facts) {
        // The fact names are copied into a vector for the array clause, so any seqable collection
        // of names is accepted.
        Object q = RT.vector("and", ((IFn) certnameIn.getRawRoot()).invoke(nodes),
                RT.vector("in", "name", RT.vector("array", PersistentVector.create(RT.seq(facts)))));
        Object out = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(puppetdbClient, "/facts", q)); s != null; s = s.next()) {
            Object row = s.first(), node = RT.get(row, certname);
            // A row for node n1 with name "os" and value v becomes {n1 {"os" v}}. Later rows for
            // the same node add to its inner map, and nodes with no matching facts are absent.
            out = RT.assoc(out, node, RT.assoc(RT.get(out, node, PersistentArrayMap.EMPTY), RT.get(row, name), RT.get(row, value)));
        }
        return out;
    }
}
