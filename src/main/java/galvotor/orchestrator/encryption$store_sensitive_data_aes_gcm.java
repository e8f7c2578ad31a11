package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.nio.charset.StandardCharsets;

// (defn store-sensitive-data-aes-gcm [db encryption-key sensitive-data]) : encryption-key is a key
// entry {:id .. :key <SecretKey>}; stores the JSON text of (aes-encrypt key (json sensitive-data)),
// i.e. [128 "<iv>" "<data>"], and returns the row id, nil for empty data
public final class encryption$store_sensitive_data_aes_gcm extends AFunction {
    static final Var aesEncrypt = RT.var("galvotor.orchestrator.encryption", "aes-encrypt");
    static final Var writeEncryptedData = RT.var("galvotor.orchestrator.encryption", "write-encrypted-data");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword key = RT.keyword(null, "key");

    public Object invoke(Object db, Object encryptionKey, Object sensitiveData) {
        if (RT.count(sensitiveData) == 0) return null;
        IFn json = (IFn) generateString.getRawRoot();
        Object encrypted = ((IFn) aesEncrypt.getRawRoot()).invoke(RT.get(encryptionKey, key), json.invoke(sensitiveData));
        byte[] bytes = ((String) json.invoke(encrypted)).getBytes(StandardCharsets.UTF_8);
        return ((IFn) writeEncryptedData.getRawRoot()).invoke(db, RT.get(encryptionKey, id), bytes);
    }
}
