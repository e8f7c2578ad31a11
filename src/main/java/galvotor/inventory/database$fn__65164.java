/*
 * Installs delete-connections-by-id! as the root of its var. The function deletes the connections
 * with the given ids whatever their discoverable flag. It returns only the rows actually deleted,
 * with certnames turned into vectors, so ids absent from the table simply produce no row.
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

// (s/defn delete-connections-by-id! [conn connection-ids]): deletes those connections (discoverable or
// not); returns the deleted rows {:id :certnames}.
public final class database$fn__65164 extends AFunction {
    static final Var deleteById = RT.var("galvotor.inventory.database", "delete-connections-by-id!");
    static final Var formatCertnames = RT.var("galvotor.inventory.database", "format-certnames-in-connection-row");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword rowFn = RT.keyword(null, "row-fn");
    /**
     * ANY over the uuid array matches each listed id, so an id repeated in the list still deletes
     * its row once.
     */
    static final String sql = "DELETE FROM connections WHERE id = ANY(?::uuid[]) RETURNING id, certnames";

    public Object invoke() {
        deleteById.bindRoot(new AFunction() {
            public Object invoke(Object conn, Object connectionIds) {
                List<String> ids = new ArrayList<>();
                for (ISeq s = RT.seq(connectionIds); s != null; s = s.next()) {
                    // Ids are stringified into a text array that the SQL casts to uuid[]. A string
                    // that is not a valid UUID fails that cast in the database.
                    ids.add(s.first().toString());
                }
                return LazilyPersistentVector.create(((IFn) query.getRawRoot()).invoke(conn,
                        RT.vector(sql, ids.toArray(new String[0])), RT.mapUniqueKeys(rowFn, formatCertnames.getRawRoot())));
            }
        });
        return deleteById;
    }
}
