/*
 * Fetches facts for a group of certnames with a single /facts query, groups the returned rows into
 * one map per node, and converts the result for the given Ruby runtime with rubify.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- facts-for-node [puppetdb-client plan-id ruby-runtime certnames]) -> Hash certname => {fact name => value}
public final class puppetdb_client_impl$facts_for_node extends AFunction {
    static final Var query = RT.var("galvotor.orchestrator.puppetdb.client", "query");
    static final Var clojurize = RT.var("galvotor.orchestrator.bolt.utils", "clojurize");
    static final Var rubify = RT.var("galvotor.orchestrator.bolt.utils", "rubify");
    static final Keyword certname = RT.keyword(null, "certname");

    public Object invoke(Object client, Object planId, Object rubyRuntime, Object certnames) {
        // clojurize first converts the certnames into Clojure data; the query ["in" "certname"
        // ["array" [c1 c2 ...]]] then selects the fact rows whose certname is one of them.
        Object q = RT.vector("in", "certname", RT.vector("array", PersistentVector.create(
                RT.seq(((IFn) clojurize.getRawRoot()).invoke(certnames)))));
        IPersistentMap facts = PersistentArrayMap.EMPTY;
        // Each row has :certname, :name and :value. Rows (a, os, x) and (a, ip, y) produce {a {os
        // x, ip y}}. A later row with the same certname and name replaces the earlier value, and a
        // certname with no rows gets no entry.
        for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(client, "/facts", q)); s != null; s = s.next()) {
            Object cert = RT.get(s.first(), certname);
            facts = facts.assoc(cert, RT.assoc(facts.valAt(cert, PersistentArrayMap.EMPTY),
                    RT.get(s.first(), RT.keyword(null, "name")), RT.get(s.first(), RT.keyword(null, "value"))));
        }
        // The map is converted to Ruby values only after all rows have been merged.
        return ((IFn) rubify.getRawRoot()).invoke(rubyRuntime, facts);
    }
}
