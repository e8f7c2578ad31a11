package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn make-store-secret-fn [db encryption-key]): (fn [secret]) storing the secret encrypted, returning its
// encrypted_data id
public final class callbacks$make_store_secret_fn extends AFunction {
    static final Var storeSensitiveData = RT.var("galvotor.orchestrator.encryption", "store-sensitive-data");

    public Object invoke(Object db, Object encryptionKey) {
        return new AFunction() {
            public Object invoke(Object secret) {
                return ((IFn) storeSensitiveData.getRawRoot()).invoke(db, encryptionKey, secret);
            }
        };
    }
}
