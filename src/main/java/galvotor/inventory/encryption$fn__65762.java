package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn store-sensitive-data [db key-entry data]) : stores the JSON of data PGP (AES-256) encrypted
// with the key entry's :key in encrypted_data and returns the row id; nil for empty data
public final class encryption$fn__65762 extends AFunction {
    static final Var storeSensitiveData = RT.var("galvotor.inventory.encryption", "store-sensitive-data");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword key = RT.keyword(null, "key");
    static final String sql = "INSERT INTO encrypted_data (encryption_key_id, data)"
            + " VALUES (?, pgp_sym_encrypt(?, ?, 'cipher-algo=aes256')) RETURNING id";

    public Object invoke() {
        storeSensitiveData.bindRoot(new AFunction() {
            public Object invoke(Object db, Object keyEntry, Object data) {
                if (RT.count(data) == 0) return null;
                Object json = ((IFn) generateString.getRawRoot()).invoke(data);
                Object rows = ((IFn) query.getRawRoot()).invoke(db,
                        RT.vector(sql, RT.get(keyEntry, id), json, RT.get(keyEntry, key)));
                return RT.get(RT.first(rows), id);
            }
        });
        return storeSensitiveData;
    }
}
