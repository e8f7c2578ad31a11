/*
 * Upserts a connection's metadata as jsonb: a second write for the same connection_id replaces the
 * metadata and sets updated_at to now(), leaving the row's other columns as they were.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn write-metadata [conn connection-id metadata]): stores (or replaces) the connection's
// metadata; nothing for empty metadata.
public final class database$write_metadata extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final String sql = "INSERT INTO connection_metadata (connection_id, metadata) VALUES (?, ?::jsonb)"
            + " ON CONFLICT (connection_id) DO UPDATE SET metadata = EXCLUDED.metadata, updated_at = now()";

    public Object invoke(Object conn, Object connectionId, Object metadata) {
        // RT.seq is null for nil and for an empty map, so either one writes nothing and returns
        // nil.
        if (RT.seq(metadata) == null) {
            return null;
        }
        Object json = ((IFn) generateString.getRawRoot()).invoke(metadata);
        return ((IFn) execute.getRawRoot()).invoke(conn, RT.vector(sql, connectionId, json));
    }
}
