/*
 * Returns a function for mapping over connections. It keeps only those of a connection's
 * :certnames that appear in the given certnames, then resolves targets from the connection with
 * that filtered sequence.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn filter-and-resolve-targets-from-connection [certnames]):
// (fn [connection] (resolve-targets-from-connection connection (filter (set certnames) (:certnames connection))))
public final class client$filter_and_resolve_targets_from_connection extends AFunction {
    static final Var resolve = RT.var("galvotor.orchestrator.inventory.client", "resolve-targets-from-connection");
    static final Var filter = RT.var("clojure.core", "filter");
    static final Var set = RT.var("clojure.core", "set");

    public Object invoke(Object certnames) {
        // The set is built once, outside the returned function, and used as the filter predicate;
        // e.g. certnames [a b] against a connection's [b c] leaves (b), and duplicates in
        // certnames collapse into one entry.
        Object wanted = ((IFn) set.getRawRoot()).invoke(certnames);
        return new AFunction() {
            public Object invoke(Object connection) {
                return ((IFn) resolve.getRawRoot()).invoke(connection,
                        ((IFn) filter.getRawRoot()).invoke(wanted, RT.get(connection, RT.keyword(null, "certnames"))));
            }
        };
    }
}
