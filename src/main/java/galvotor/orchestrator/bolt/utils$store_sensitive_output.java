package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn- store-sensitive-output [raw-result database job-id node redact-sensitive-output encryption-key]):
// stores the result's _sensitive value encrypted on the node's event
public final class utils$store_sensitive_output extends AFunction {
    static final Var storeSensitiveResults = RT.var("galvotor.orchestrator.job", "store-sensitive-results");
    static final Keyword sensitive = RT.keyword(null, "_sensitive");

    public Object invoke(Object rawResult, Object database, Object jobId, Object node, Object redact, Object encryptionKey) {
        Object value = RT.get(rawResult, sensitive);
        if (!RT.booleanCast(redact) || value == null || encryptionKey == null) return null;
        return ((IFn) storeSensitiveResults.getRawRoot()).invoke(database, jobId, node, encryptionKey, value);
    }
}
