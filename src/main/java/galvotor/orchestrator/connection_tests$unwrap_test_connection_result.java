/*
 * Reduces the bolt server's aggregate answer to one target's result map. The first element of its
 * :result vector is returned as is, with three exceptions: a missing result, an auth_failed status
 * or an unexpected shape. Each of these becomes a map with status failed and an _error value
 * carrying a kind and a message.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Map;

// (defn- unwrap-test-connection-result [aggregate]): the one target's {:target :status :value} of the bolt server's
// aggregate answer; no result, :auth_failed or an unexpected shape give :status "failed" with :value {:_error ..}
public final class connection_tests$unwrap_test_connection_result extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.connection-tests");
    static final Keyword result = RT.keyword(null, "result");
    static final Keyword status = RT.keyword(null, "status");
    static final Keyword value = RT.keyword(null, "value");
    static final Keyword error = RT.keyword(null, "_error");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword fingerprint = RT.keyword(null, "fingerprint");
    static final Keyword message = RT.keyword(null, "message");

    /**
     * Builds {:status "failed" :value {:_error {:kind k :msg text}}}, the shape shared by the
     * shape failure and the empty-result failure.
     */
    static Object failed(String k, Object text) {
        return RT.map(status, "failed", value, RT.map(error, RT.map(kind, k, msg, text)));
    }

    public Object invoke(Object aggregate) {
        Object targets = RT.get(aggregate, result);
        Object one = RT.first(targets);
        // :result must be a persistent vector whose first element, if any, is a map. A map under
        // :result, or a vector like ["x"], is logged and reported as an execution failure.
        if (!(targets instanceof IPersistentVector) || (one != null && !(one instanceof Map))) {
            log.warn("Unexpected test_connection response from the bolt server: {}", aggregate);
            return failed("galvotor.orchestrator/execution-failure", "Unexpected response from the bolt server");
        }
        // Reached only after the shape test passes, so this means an empty vector: the server
        // returned no target, which counts as a connection failure.
        if (one == null) return failed("galvotor.orchestrator/connection-failure", "No result from the bolt server");
        if ("auth_failed".equals(RT.get(one, status))) {
            Object v = RT.get(one, value);
            // Keeps the target's other keys, sets status to failed and replaces value with the
            // original fingerprint and an auth-failed error carrying the server's message.
            return RT.assoc(one, status, "failed").assoc(value, RT.map(fingerprint, RT.get(v, fingerprint),
                    error, RT.map(kind, "galvotor.orchestrator/auth-failed", msg, RT.get(v, message))));
        }
        // Any other status passes through unchanged. check-one-connection later maps every
        // non-success status to failed via remap-status.
        return one;
    }
}
