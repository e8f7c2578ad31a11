/*
 * Deletes the given connections only where their certnames array has become empty, and returns
 * each deleted row with its certnames turned into a vector by the row function.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

// (defn cleanup-nodeless-connections [db connection-ids]): deletes those of the connections that hold
// no certname any more; returns the deleted rows {:id :certnames}.
public final class database$cleanup_nodeless_connections extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var formatCertnames = RT.var("galvotor.inventory.database", "format-certnames-in-connection-row");
    static final Keyword rowFn = RT.keyword(null, "row-fn");
    static final String sql = "DELETE FROM connections WHERE id = ANY(?::uuid[]) AND cardinality(certnames) = 0"
            + " RETURNING id, certnames";

    public Object invoke(Object db, Object connectionIds) {
        List<String> ids = new ArrayList<>();
        // Ids are stringified into a text array that the SQL casts to uuid[]. An empty or nil id
        // list gives an empty array, so nothing is deleted and an empty vector comes back.
        for (ISeq s = RT.seq(connectionIds); s != null; s = s.next()) {
            ids.add(s.first().toString());
        }
        // The jdbc row-fn option applies format-certnames-in-connection-row to each returned row
        // before the results are wrapped in a vector.
        return LazilyPersistentVector.create(((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, ids.toArray(new String[0])),
                RT.mapUniqueKeys(rowFn, formatCertnames.getRawRoot())));
    }
}
