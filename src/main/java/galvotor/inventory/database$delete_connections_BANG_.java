/*
 * Deletes every connections row whose discoverable column is true, leaving the other connections
 * in place, and returns a vector of the deleted ids with their certnames as vectors.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn delete-connections! [conn]): deletes every discoverable connection; returns the deleted
// rows {:id :certnames}.
public final class database$delete_connections_BANG_ extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var formatCertnames = RT.var("galvotor.inventory.database", "format-certnames-in-connection-row");
    static final Keyword rowFn = RT.keyword(null, "row-fn");
    static final String sql = "DELETE FROM connections WHERE discoverable RETURNING id, certnames";

    public Object invoke(Object conn) {
        // The DELETE runs through query because RETURNING makes it yield rows, which row-fn
        // reformats. With no discoverable rows the result is an empty vector.
        return LazilyPersistentVector.create(((IFn) query.getRawRoot()).invoke(conn, RT.vector(sql),
                RT.mapUniqueKeys(rowFn, formatCertnames.getRawRoot())));
    }
}
