/*
 * Signs a payload with HMAC-SHA256 keyed by the secret, both taken as UTF-8 strings, and returns
 * the digest as 64 lowercase hex characters.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

// (defn compute-signature [secret payload]): hex HMAC-SHA256 of the payload keyed with the secret
public final class callbacks$compute_signature extends AFunction {
    public Object invoke(Object secret, Object payload) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(((String) secret).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return HexFormat.of().formatHex(mac.doFinal(((String) payload).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Checked crypto exceptions are rethrown unchanged without being declared, so callers
            // see the original exception.
            throw Util.sneakyThrow(e);
        }
    }
}
