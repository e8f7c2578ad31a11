/*
 * Encrypts data with AES in GCM mode under the given SecretKey and returns a three-element tuple:
 * the tag length 128 as a long, the base64 IV, and the base64 ciphertext with its tag. A fresh
 * 12-byte IV comes from the shared SecureRandom on each call, and the cipher comes from the
 * provider id that add-security-provider installs.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

// (defn aes-encrypt [encryption-key data]) : [128 <IV> <encrypted data>], AES/GCM with a random
// 12-byte IV, IV and data url-safe base64 encoded
public final class encryption$aes_encrypt extends AFunction {
    static final Var addSecurityProvider = RT.var("galvotor.orchestrator.encryption", "add-security-provider");
    static final Var secureRandom = RT.var("galvotor.orchestrator.encryption", "secure-random-instance");
    static final Var encoder = RT.var("galvotor.orchestrator.encryption", "url-safe-base64-encoder");
    static final int tagLength = 128;

    public Object invoke(Object encryptionKey, Object data) {
        // GCM needs a unique IV for each encryption under a key, which is why a new one is drawn
        // per call rather than kept in a field.
        byte[] iv = new byte[12];
        ((SecureRandom) secureRandom.getRawRoot()).nextBytes(iv);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding", (String) ((IFn) addSecurityProvider.getRawRoot()).invoke());
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) encryptionKey, new GCMParameterSpec(tagLength, iv));
            // Byte arrays are encrypted as they are; any other value is encrypted as its toString
            // in UTF-8, e.g. the string "abc" becomes 3 bytes.
            byte[] bytes = data instanceof byte[] ? (byte[]) data : data.toString().getBytes(StandardCharsets.UTF_8);
            Base64.Encoder base64 = (Base64.Encoder) encoder.getRawRoot();
            // doFinal appends the 16-byte tag to the ciphertext, so 3 input bytes give 19 output
            // bytes; the leading 128 matches the tag length given to GCMParameterSpec.
            return Tuple.create((long) tagLength, base64.encodeToString(iv), base64.encodeToString(cipher.doFinal(bytes)));
        } catch (GeneralSecurityException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
