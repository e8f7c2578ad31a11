/*
 * Installs generate-key as its Var's root and returns the Var; each call draws key-random-bits / 8
 * random bytes and encodes them with the url-safe Base64 encoder.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Base64;

// (s/defn generate-key :- s/Str []) : key-random-bits random bits, url-safe base64 encoded
public final class encryption$fn__65691 extends AFunction {
    static final Var generateKey = RT.var("galvotor.inventory.encryption", "generate-key");
    static final Var randomBytes = RT.var("galvotor.inventory.encryption", "random-bytes");
    static final Var keyRandomBits = RT.var("galvotor.inventory.encryption", "key-random-bits");
    static final Var encoder = RT.var("galvotor.inventory.encryption", "url-safe-base64-encoder");

    public Object invoke() {
        generateKey.bindRoot(new AFunction() {
            public Object invoke() {
                // Long division truncates, so the byte count rounds down: 256 bits gives 32 bytes,
                // while 100 bits gives 12 bytes, which is 96 bits.
                Object bytes = ((IFn) randomBytes.getRawRoot()).invoke(RT.longCast(keyRandomBits.getRawRoot()) / Byte.SIZE);
                return ((Base64.Encoder) encoder.getRawRoot()).encodeToString((byte[]) bytes);
            }
        });
        return generateKey;
    }
}
