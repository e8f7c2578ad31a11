/*
 * Inserts a row holding the key id and the already-encrypted data, then returns the generated id
 * from the first result row.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn write-encrypted-data [db encryption-key-id encrypted-data]) : id of the new encrypted_data row
public final class encryption$write_encrypted_data extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword id = RT.keyword(null, "id");
    static final String sql = "INSERT INTO encrypted_data (encryption_key_id, data) VALUES (?, ?) RETURNING id";

    public Object invoke(Object db, Object encryptionKeyId, Object encryptedData) {
        // Sent through query because RETURNING makes the insert produce a result set.
        Object rows = ((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, encryptionKeyId, encryptedData));
        // jdbc row maps expose the returned id column under the :id key.
        return RT.get(RT.first(rows), id);
    }
}
