package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn get-pxp-response [registry transaction-id recipient-uri]): the channel waiting for that PXP response, or nil
public final class dispatch_utils$get_pxp_response extends AFunction {
    static final Keyword pxp = RT.keyword(null, "pxp");

    public Object invoke(Object registry, Object transactionId, Object recipientUri) {
        return RT.get(RT.get(((IDeref) registry).deref(), pxp), RT.vector(transactionId, recipientUri));
    }
}
