package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn register-rpc-response! [registry {:keys [sender data] :as message}]): deliver a PXP response to
// the promise registered for its transaction id and sender
public final class pcp_dispatch$register_rpc_response_BANG_ extends AFunction {
    static final Var getPxpResponse = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "get-pxp-response");
    static final Var put = RT.var("clojure.core.async", "put!");
    static final Keyword sender = RT.keyword(null, "sender");
    static final Keyword data = RT.keyword(null, "data");
    static final Keyword transactionId = RT.keyword(null, "transaction_id");

    public Object invoke(Object registry, Object message) {
        Object ch = ((IFn) getPxpResponse.getRawRoot()).invoke(registry,
                RT.get(RT.get(message, data), transactionId), RT.get(message, sender));
        return ch == null ? null : ((IFn) put.getRawRoot()).invoke(ch, message);
    }
}
