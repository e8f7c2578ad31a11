/*
 * Replaces the result's _sensitive value with a fixed redaction text when redaction is on;
 * otherwise returns the result untouched.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn- redact-sensitive-value [raw-result redact-sensitive-output])
public final class utils$redact_sensitive_value extends AFunction {
    static final Keyword sensitive = RT.keyword(null, "_sensitive");

    public Object invoke(Object rawResult, Object redact) {
        // Both must hold: with redact falsy, or a nil _sensitive, the result comes back as given.
        if (RT.booleanCast(redact) && RT.get(rawResult, sensitive) != null)
            return RT.assoc(rawResult, sensitive, "Sensitive [value redacted]");
        return rawResult;
    }
}
