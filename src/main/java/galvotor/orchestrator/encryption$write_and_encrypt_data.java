package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn write-and-encrypt-data [db encryption-key data]) : PGP (AES-256) encrypts the string data with
// the key entry's :key in the database and returns the id of the new encrypted_data row
public final class encryption$write_and_encrypt_data extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword key = RT.keyword(null, "key");
    static final String sql = "INSERT INTO encrypted_data (encryption_key_id, data)"
            + " VALUES (?, pgp_sym_encrypt(?, ?, 'cipher-algo=aes256')) RETURNING id";

    public Object invoke(Object db, Object encryptionKey, Object data) {
        Object rows = ((IFn) query.getRawRoot()).invoke(db,
                RT.vector(sql, RT.get(encryptionKey, id), data, RT.get(encryptionKey, key)));
        return RT.get(RT.first(rows), id);
    }
}
