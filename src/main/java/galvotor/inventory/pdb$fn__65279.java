/*
 * Installs get-node-facts as the root of its Var and returns the Var. The function queries the
 * facts endpoint for rows whose certname equals the given one and folds them into a single map
 * keyed by fact name.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn get-node-facts [auth-client pdb-url certname]): {:fact-name value} of the node's facts in
// PuppetDB.
public final class pdb$fn__65279 extends AFunction {
    static final Var getNodeFacts = RT.var("galvotor.inventory.pdb", "get-node-facts");
    static final Var queryPdb = RT.var("galvotor.inventory.pdb", "query-pdb");
    static final Keyword name = RT.keyword(null, "name");
    static final Keyword value = RT.keyword(null, "value");

    public Object invoke() {
        getNodeFacts.bindRoot(new AFunction() {
            public Object invoke(Object authClient, Object pdbUrl, Object certname) {
                Object rows = ((IFn) queryPdb.getRawRoot()).invoke(authClient, pdbUrl, "facts",
                        RT.vector("=", "certname", certname));
                IPersistentMap facts = PersistentArrayMap.EMPTY;
                // Rows are read with :name and :value because pdb-request parses keys as keywords.
                // Rows [{:name "os" :value v}] give {:os v}, no rows give an empty map, and a
                // repeated name keeps its last value.
                for (ISeq s = RT.seq(rows); s != null; s = s.next()) {
                    // The cast throws ClassCastException if a row's name is not a string.
                    facts = facts.assoc(RT.keyword(null, (String) RT.get(s.first(), name)), RT.get(s.first(), value));
                }
                return facts;
            }
        });
        return getNodeFacts;
    }
}
