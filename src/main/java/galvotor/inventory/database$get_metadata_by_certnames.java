/*
 * Maps requested certnames to connection metadata. One query fetches certnames and metadata for
 * connections that overlap the names and have a metadata row. Each row's JSON is parsed once and
 * assigned to those of its certnames that were asked for, ignoring the connection's other
 * certnames.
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
import org.postgresql.util.PGobject;

import java.util.Set;

// (defn get-metadata-by-certnames [db certnames]): {certname metadata} for the given certnames whose
// connection has metadata; the last connection wins for a certname in several.
public final class database$get_metadata_by_certnames extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var escapeAndFormat = RT.var("galvotor.inventory.database", "escape-and-format-certnames");
    static final Var sqlArrayToVector = RT.var("galvotor.inventory.database", "sql-array->vector");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Var set = RT.var("clojure.core", "set");
    static final Keyword certnames = RT.keyword(null, "certnames");
    static final Keyword metadata = RT.keyword(null, "metadata");
    static final String sql = "SELECT c.certnames, cm.metadata FROM connections c"
            + " JOIN connection_metadata cm ON cm.connection_id = c.id WHERE c.certnames && ?::text[]";

    public Object invoke(Object db, Object names) {
        // A set gives constant-time membership tests. Clojure sets implement java.util.Set, so the
        // cast holds.
        Set<?> wanted = (Set<?>) ((IFn) set.getRawRoot()).invoke(names);
        Object literal = ((IFn) escapeAndFormat.getRawRoot()).invoke(names);
        IPersistentMap result = PersistentArrayMap.EMPTY;
        // The inner join drops connections without a metadata row, so their certnames never appear
        // in the result.
        for (ISeq rows = RT.seq(((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, literal))); rows != null; rows = rows.next()) {
            Object row = rows.first();
            // Passing true to parse-string turns JSON object keys into keywords.
            Object md = ((IFn) parseString.getRawRoot()).invoke(((PGobject) RT.get(row, metadata)).getValue(), Boolean.TRUE);
            for (Object name : (Iterable<?>) ((IFn) sqlArrayToVector.getRawRoot()).invoke(RT.get(row, certnames))) {
                // Example: names ["a"] and a row with certnames ["a" "b"] and metadata {"os":"x"}
                // give {"a" {:os "x"}}, and "b" is skipped. If a later row in the result also
                // holds "a", its metadata replaces the earlier one.
                if (wanted.contains(name)) {
                    result = result.assoc(name, md);
                }
            }
        }
        return result;
    }
}
