package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn write-sensitive-parameters [conn key-entry sensitive-parameters]): the sensitive parameters
// encrypted with the key entry into encrypted_data; returns the row id, nil when there are none.
public final class database$fn__64921 extends AFunction {
    static final Var writeSensitive = RT.var("galvotor.inventory.database", "write-sensitive-parameters");
    static final Var storeSensitiveData = RT.var("galvotor.inventory.encryption", "store-sensitive-data");

    public Object invoke() {
        writeSensitive.bindRoot(new AFunction() {
            public Object invoke(Object conn, Object keyEntry, Object sensitiveParameters) {
                return ((IFn) storeSensitiveData.getRawRoot()).invoke(conn, keyEntry, sensitiveParameters);
            }
        });
        return writeSensitive;
    }
}
