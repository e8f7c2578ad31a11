/*
 * Builds the failed response that the netconf transport returns for any action it does not handle.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn- not-supported-error [operation node]): the failed transport response of an operation that
// netconf targets do not support.
public final class netconf$not_supported_error extends AFunction {
    static final Keyword state = RT.keyword(null, "state");
    static final Keyword result = RT.keyword(null, "result");
    static final Keyword error = RT.keyword(null, "_error");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword operationKey = RT.keyword(null, "operation");
    static final Keyword nodeKey = RT.keyword(null, "node");

    public Object invoke(Object operation, Object node) {
        // Nests the error under :result :_error, the same nesting that require-agent-support-for
        // uses. For example, operation "run-script" and node "sw1" give msg "run-script is not
        // supported for netconf target sw1" and details {:operation "run-script" :node "sw1"}. A
        // nil node is formatted as "null".
        return RT.mapUniqueKeys(state, "failed", result, RT.mapUniqueKeys(error, RT.mapUniqueKeys(
                kind, "galvotor.orchestrator/not-supported",
                msg, String.format("%s is not supported for netconf target %s", operation, node),
                details, RT.mapUniqueKeys(operationKey, operation, nodeKey, node))));
    }
}
