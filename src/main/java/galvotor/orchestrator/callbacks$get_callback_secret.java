package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn get-callback-secret [db id encryption-key]): the secret stored in encrypted_data row id
public final class callbacks$get_callback_secret extends AFunction {
    static final Var fetchSensitiveData = RT.var("galvotor.orchestrator.encryption", "fetch-sensitive-data");

    public Object invoke(Object db, Object id, Object encryptionKey) {
        return ((IFn) fetchSensitiveData.getRawRoot()).invoke(db, encryptionKey, id);
    }
}
