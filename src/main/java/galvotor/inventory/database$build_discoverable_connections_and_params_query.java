/*
 * Narrows the connections query to discoverable connections by adding a c.discoverable = true
 * condition to whatever build-connections-and-params-query returns for the extract.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn build-discoverable-connections-and-params-query [extract]): build-connections-and-params-query
// restricted to the discoverable connections.
public final class database$build_discoverable_connections_and_params_query extends AFunction {
    static final Var buildQuery = RT.var("galvotor.inventory.database", "build-connections-and-params-query");
    static final Var mergeWhere = RT.var("honeysql.helpers", "merge-where");
    /**
     * The HoneySQL condition [:= :c.discoverable true] holds no per-call data, so it is built once
     * and shared.
     */
    static final Object discoverable = RT.vector(RT.keyword(null, "="), RT.keyword(null, "c.discoverable"), Boolean.TRUE);

    public Object invoke(Object extract) {
        // merge-where ANDs this condition with any WHERE already on the query rather than
        // replacing it.
        return ((IFn) mergeWhere.getRawRoot()).invoke(((IFn) buildQuery.getRawRoot()).invoke(extract), discoverable);
    }
}
