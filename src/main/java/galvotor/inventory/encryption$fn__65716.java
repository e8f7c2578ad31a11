/*
 * Installs generate-key-entry as its Var's root and returns the Var.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.UUID;

// (s/defn generate-key-entry []) : a new key entry {:id <uuid> :key (generate-key)}
public final class encryption$fn__65716 extends AFunction {
    static final Var generateKeyEntry = RT.var("galvotor.inventory.encryption", "generate-key-entry");
    static final Var generateKey = RT.var("galvotor.inventory.encryption", "generate-key");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword key = RT.keyword(null, "key");

    public Object invoke() {
        generateKeyEntry.bindRoot(new AFunction() {
            public Object invoke() {
                // Each call makes a fresh entry: :id is a random UUID in string form, not a UUID
                // object, and :key is a new key drawn afresh from generate-key.
                return RT.mapUniqueKeys(id, UUID.randomUUID().toString(), key, ((IFn) generateKey.getRawRoot()).invoke());
            }
        });
        return generateKeyEntry;
    }
}
