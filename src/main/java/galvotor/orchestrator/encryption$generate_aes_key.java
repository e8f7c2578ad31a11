/*
 * Generates an AES key of the given bit size with the provider named by add-security-provider,
 * seeded from the shared SecureRandom. Returns a two-element tuple of the SecretKey and its
 * encoded bytes.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

// (defn generate-aes-key [size]) : [SecretKey raw-key-bytes]
public final class encryption$generate_aes_key extends AFunction {
    static final Var addSecurityProvider = RT.var("galvotor.orchestrator.encryption", "add-security-provider");
    static final Var secureRandom = RT.var("galvotor.orchestrator.encryption", "secure-random-instance");

    public Object invoke(Object size) {
        try {
            // add-security-provider runs on every call and must return the provider name as a
            // String.
            KeyGenerator generator = KeyGenerator.getInstance("AES", (String) ((IFn) addSecurityProvider.getRawRoot()).invoke());
            // size is in bits, so 256 gives 32 encoded bytes.
            generator.init(RT.intCast(size), (SecureRandom) secureRandom.getRawRoot());
            SecretKey key = generator.generateKey();
            return Tuple.create(key, key.getEncoded());
        } catch (GeneralSecurityException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
