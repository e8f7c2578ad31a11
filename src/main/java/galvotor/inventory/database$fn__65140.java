/*
 * Installs get-sensitive-parameters as the root of its var. The function sends the key entries as
 * two parallel text arrays, which unnest pairs into (id, key) rows. Those rows are joined to each
 * connection's encrypted_data by encryption_key_id, and the data is decrypted in the database with
 * pgp_sym_decrypt. The decrypted JSON is parsed into a map keyed by connection id.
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

import java.util.ArrayList;
import java.util.List;

// (s/defn get-sensitive-parameters [db key-entries connection-ids]): {connection-id sensitive-parameters}
// for those connections that have some, decrypted with the key entry whose :id the row names.
public final class database$fn__65140 extends AFunction {
    static final Var getSensitive = RT.var("galvotor.inventory.database", "get-sensitive-parameters");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword key = RT.keyword(null, "key");
    static final Keyword data = RT.keyword(null, "data");
    /**
     * The joins are inner, so a connection without sensitive parameters, or whose key id is not
     * among the entries, is absent from the result.
     */
    static final String sql = "SELECT c.id, pgp_sym_decrypt(e.data, k.key) AS data FROM connections c"
            + " JOIN encrypted_data e ON e.id = c.sensitive_parameters"
            + " JOIN unnest(?::text[], ?::text[]) AS k(id, key) ON k.id = e.encryption_key_id"
            + " WHERE c.id = ANY(?::uuid[])";

    public Object invoke() {
        getSensitive.bindRoot(new AFunction() {
            public Object invoke(Object db, Object keyEntries, Object connectionIds) {
                List<String> keyIds = new ArrayList<>(), keys = new ArrayList<>(), ids = new ArrayList<>();
                // keyIds and keys are filled in the same loop, so index i in both arrays comes
                // from the same entry. unnest relies on this to pair each id with its key.
                for (ISeq s = RT.seq(keyEntries); s != null; s = s.next()) {
                    keyIds.add((String) RT.get(s.first(), id));
                    keys.add((String) RT.get(s.first(), key));
                }
                // Ids are stringified and cast to uuid[] in SQL. An empty list matches no
                // connection and yields an empty map.
                for (ISeq s = RT.seq(connectionIds); s != null; s = s.next()) {
                    ids.add(s.first().toString());
                }
                Object rows = ((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, keyIds.toArray(new String[0]),
                        keys.toArray(new String[0]), ids.toArray(new String[0])));
                IPersistentMap result = PersistentArrayMap.EMPTY;
                for (ISeq s = RT.seq(rows); s != null; s = s.next()) {
                    Object row = s.first();
                    // parse-string is called without a key option, so these parameter maps keep
                    // string keys, unlike the keyword keys produced in format-connection-row.
                    result = result.assoc(RT.get(row, id), ((IFn) parseString.getRawRoot()).invoke(RT.get(row, data)));
                }
                return result;
            }
        });
        return getSensitive;
    }
}
