/*
 * Builds the non-blocking message that starts an action on an agent. It carries a fresh UUID
 * message id, the target node URI, and data with module, action, params, the job id as transaction
 * id, and notify_outcome set to true.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.UUID;

// (defn run-request [node-uri job-id module action params]): a non-blocking request to run the action,
// the job id as its transaction id, asking for the outcome to be notified
public final class dispatch_utils$run_request extends AFunction {
    static final Var nonBlockingRequestType = RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "NonBlockingRequestMessageType");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword messageType = RT.keyword(null, "message_type");
    static final Keyword target = RT.keyword(null, "target");
    static final Keyword data = RT.keyword(null, "data");
    static final Keyword transactionId = RT.keyword(null, "transaction_id");
    static final Keyword notifyOutcome = RT.keyword(null, "notify_outcome");
    static final Keyword moduleKey = RT.keyword(null, "module");
    static final Keyword actionKey = RT.keyword(null, "action");
    static final Keyword paramsKey = RT.keyword(null, "params");

    public Object invoke(Object nodeUri, Object jobId, Object module, Object action, Object params) {
        // String.valueOf turns job 42 into transaction_id "42", and a null job id into "null".
        // wait-for-run-result reads this transaction id back from the request to build its status
        // queries.
        return RT.mapUniqueKeys(id, UUID.randomUUID().toString(), messageType, nonBlockingRequestType.getRawRoot(),
                target, nodeUri, data, RT.mapUniqueKeys(transactionId, String.valueOf(jobId), notifyOutcome, true,
                        moduleKey, module, actionKey, action, paramsKey, params));
    }
}
