/*
 * Reads one connection's metadata row by connection id and returns it with the stored jsonb column
 * turned into a Clojure map, or nil when no row matches.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.postgresql.util.PGobject;

// (defn get-metadata-by-connection-id [db connection-id]): {:connection_id :metadata :created_at
// :updated_at} of the connection, or nil.
public final class database$get_metadata_by_connection_id extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Keyword metadata = RT.keyword(null, "metadata");
    static final String sql = "SELECT connection_id, metadata, created_at, updated_at FROM connection_metadata"
            + " WHERE connection_id = ?::uuid";

    public Object invoke(Object db, Object connectionId) {
        // The id is bound as a string and cast with ?::uuid in SQL, so a UUID object or its string
        // form both work; only the first returned row is used.
        Object row = RT.first(((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, connectionId.toString())));
        if (row == null) {
            return null;
        }
        String json = ((PGobject) RT.get(row, metadata)).getValue();
        return RT.assoc(row, metadata, ((IFn) parseString.getRawRoot()).invoke(json, Boolean.TRUE));
    }
}
