/*
 * Classifies a response by its :message_type. It returns true when the type matches either the
 * fixed error URI or the protocol's RPC error type, and false for anything else, including a
 * missing type.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn error-response? [response]): a PCP error message or a PXP rpc_error_message
public final class dispatch_utils$error_response_QMARK_ extends AFunction {
    static final Var rpcError = RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "RPCErrorMessageMessageType");
    static final Keyword messageType = RT.keyword(null, "message_type");

    public Object invoke(Object response) {
        Object type = RT.get(response, messageType);
        return Util.equiv("http://galvotor.com/error_message", type) || Util.equiv(rpcError.getRawRoot(), type);
    }
}
