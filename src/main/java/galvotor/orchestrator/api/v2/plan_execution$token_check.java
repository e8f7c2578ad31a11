/*
 * Compares the request token with the entry's :token using MessageDigest.isEqual on their UTF-8
 * bytes, whose running time does not depend on where the bytes first differ.
 */
package galvotor.orchestrator.api.v2;

import clojure.lang.AFunction;
import clojure.lang.RT;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

// (defn token-check [plan-entry token]) true when token equals the entry's :token (constant-time compare)
public final class plan_execution$token_check extends AFunction {
    public Object invoke(Object planEntry, Object token) {
        Object expected = RT.get(planEntry, RT.keyword(null, "token"));
        // A missing entry, a missing token or any non-string value yields false.
        if (!(expected instanceof String) || !(token instanceof String)) return false;
        return MessageDigest.isEqual(((String) expected).getBytes(StandardCharsets.UTF_8),
                ((String) token).getBytes(StandardCharsets.UTF_8));
    }
}
