/*
 * Takes the first PEM block of the public key string as an X.509 SubjectPublicKeyInfo. It builds
 * an RSA key and an OAEP cipher from the provider named by add-security-provider, then returns the
 * ciphertext encoded by the Base64 encoder in url-safe-base64-encoder.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;
import org.bouncycastle.util.io.pem.PemReader;

// (defn rsa-encrypt [public-key data]) : data (string or bytes) encrypted with the PEM public key,
// RSA/OAEP with SHA-256 and MGF1, url-safe base64 encoded
public final class encryption$rsa_encrypt extends AFunction {
    static final Var addSecurityProvider = RT.var("galvotor.orchestrator.encryption", "add-security-provider");
    static final Var encoder = RT.var("galvotor.orchestrator.encryption", "url-safe-base64-encoder");

    public Object invoke(Object publicKey, Object data) {
        String provider = (String) ((IFn) addSecurityProvider.getRawRoot()).invoke();
        try (PemReader pem = new PemReader(new StringReader((String) publicKey))) {
            X509EncodedKeySpec spec = new X509EncodedKeySpec(pem.readPemObject().getContent());
            Cipher cipher = Cipher.getInstance("RSA/NONE/OAEPWithSHA256AndMGF1Padding", provider);
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA", provider).generatePublic(spec));
            // Byte arrays are used as they are; anything else becomes the UTF-8 bytes of its
            // toString. OAEP with SHA-256 caps the input at the modulus size minus 66 bytes, so a
            // 2048-bit key takes at most 190 bytes.
            byte[] bytes = data instanceof byte[] ? (byte[]) data : data.toString().getBytes(StandardCharsets.UTF_8);
            return ((Base64.Encoder) encoder.getRawRoot()).encodeToString(cipher.doFinal(bytes));
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
