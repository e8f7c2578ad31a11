/*
 * Builds a blocking request to the agent's status module with action query. The run being asked
 * about is named in params by its transaction id.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.UUID;

// (defn status-request [node-uri run-request-tx-id]): a blocking request for the agent's status
// module, asking about the run with the given transaction id
public final class dispatch_utils$status_request extends AFunction {
    static final Var blockingRequestType = RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "BlockingRequestMessageType");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword messageType = RT.keyword(null, "message_type");
    static final Keyword target = RT.keyword(null, "target");
    static final Keyword data = RT.keyword(null, "data");
    static final Keyword transactionId = RT.keyword(null, "transaction_id");
    static final Keyword module = RT.keyword(null, "module");
    static final Keyword action = RT.keyword(null, "action");
    static final Keyword params = RT.keyword(null, "params");

    public Object invoke(Object nodeUri, Object runRequestTxId) {
        // Two separate random UUIDs are drawn, one for the message :id and one for this request's
        // own transaction_id, so repeated queries about the same run never share ids. The run's id
        // appears only under :params.
        return RT.mapUniqueKeys(id, UUID.randomUUID().toString(), messageType, blockingRequestType.getRawRoot(),
                target, nodeUri, data, RT.mapUniqueKeys(transactionId, UUID.randomUUID().toString(),
                        module, "status", action, "query", params, RT.mapUniqueKeys(transactionId, runRequestTxId)));
    }
}
