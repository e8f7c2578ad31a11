package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn fetch-sensitive-data [db encryption-key id]) : the data stored by store-sensitive-data
// in row id of encrypted_data, decrypted with the key entry and parsed from JSON (nil for no row)
public final class encryption$fn__39923 extends AFunction {
    static final Var fetchSensitiveData = RT.var("galvotor.orchestrator.encryption", "fetch-sensitive-data");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var parseString = RT.var("cheshire.core", "parse-string");
    static final Keyword key = RT.keyword(null, "key");
    static final Keyword data = RT.keyword(null, "data");
    static final String sql = "SELECT pgp_sym_decrypt(data, ?) AS data FROM encrypted_data WHERE id = ?";

    public Object invoke() {
        fetchSensitiveData.bindRoot(new AFunction() {
            public Object invoke(Object db, Object encryptionKey, Object id) {
                Object rows = ((IFn) query.getRawRoot()).invoke(db, RT.vector(sql, RT.get(encryptionKey, key), id));
                return ((IFn) parseString.getRawRoot()).invoke(RT.get(RT.first(rows), data), true);
            }
        });
        return fetchSensitiveData;
    }
}
