/*
 * Collects every certname across the discoverable connections by unnesting the certnames arrays in
 * SQL and gathering the single column into a set.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-all-known-certnames [db]): the set of certnames of the discoverable connections.
public final class database$get_all_known_certnames extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var set = RT.var("clojure.core", "set");
    static final Keyword rowFn = RT.keyword(null, "row-fn");
    static final Keyword certname = RT.keyword(null, "certname");
    static final String sql = "SELECT DISTINCT unnest(certnames) AS certname FROM connections WHERE discoverable";

    public Object invoke(Object db) {
        // row-fn :certname reduces each row to its string value, so set builds directly from
        // names. DISTINCT already removes duplicates, and no discoverable connections yields an
        // empty set.
        return ((IFn) set.getRawRoot()).invoke(((IFn) query.getRawRoot()).invoke(db, RT.vector(sql),
                RT.mapUniqueKeys(rowFn, certname)));
    }
}
