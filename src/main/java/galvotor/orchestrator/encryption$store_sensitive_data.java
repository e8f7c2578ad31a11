/*
 * Turns non-empty input into JSON text with cheshire and hands it to write-and-encrypt-data,
 * returning that call's result.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn store-sensitive-data [db encryption-key sensitive-input])
// (when (seq sensitive-input) (write-and-encrypt-data db encryption-key (json/generate-string sensitive-input)))
public final class encryption$store_sensitive_data extends AFunction {
    static final Var writeAndEncryptData = RT.var("galvotor.orchestrator.encryption", "write-and-encrypt-data");
    static final Var generateString = RT.var("cheshire.core", "generate-string");

    public Object invoke(Object db, Object encryptionKey, Object sensitiveInput) {
        // RT.count of nil is 0, so nil and empty collections such as {} or [] return null without
        // touching the database.
        if (RT.count(sensitiveInput) == 0) return null;
        Object json = ((IFn) generateString.getRawRoot()).invoke(sensitiveInput);
        return ((IFn) writeAndEncryptData.getRawRoot()).invoke(db, encryptionKey, json);
    }
}
