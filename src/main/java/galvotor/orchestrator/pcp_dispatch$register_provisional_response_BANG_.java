package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn register-provisional-response! [registry {:keys [sender data] :as message}]): put a new promise
// in place for the coming rpc_non_blocking_response / rpc_error_message, then deliver the provisional
// response to the promise that waited for it
public final class pcp_dispatch$register_provisional_response_BANG_ extends AFunction {
    static final Var getPxpResponse = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "get-pxp-response");
    static final Var promiseChan = RT.var("clojure.core.async", "promise-chan");
    static final Var put = RT.var("clojure.core.async", "put!");
    static final Var assocIn = RT.var("clojure.core", "assoc-in");
    static final Keyword pxp = RT.keyword(null, "pxp");
    static final Keyword sender = RT.keyword(null, "sender");
    static final Keyword data = RT.keyword(null, "data");
    static final Keyword transactionId = RT.keyword(null, "transaction_id");

    public Object invoke(Object registry, Object message) {
        Object tx = RT.get(RT.get(message, data), transactionId);
        Object ch = ((IFn) getPxpResponse.getRawRoot()).invoke(registry, tx, RT.get(message, sender));
        if (ch == null) return null;
        ((Atom) registry).swap((IFn) assocIn.getRawRoot(), RT.vector(pxp, RT.vector(tx, RT.get(message, sender))),
                ((IFn) promiseChan.getRawRoot()).invoke());
        return ((IFn) put.getRawRoot()).invoke(ch, message);
    }
}
