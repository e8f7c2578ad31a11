package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn handle-error-in-response-to-message! [registry recipient-uri {:keys [id data] :as _message} error-response]):
// forgets the message's registry entries and throws an execution failure with the error's description
// (a PCP error carries it as its data, a PXP rpc_error_message under :description)
public final class pcp_dispatch$handle_error_in_response_to_message_BANG_ extends AFunction {
    static final Var clearPxpResponse = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "clear-pxp-response!");
    static final Var uriCertname = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "uri->certname");
    static final Var executionFailure = RT.var("galvotor.orchestrator.errors", "execution-failure");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword data = RT.keyword(null, "data");
    static final Keyword transactionId = RT.keyword(null, "transaction_id");
    static final Keyword description = RT.keyword(null, "description");

    public Object invoke(Object registry, Object recipientUri, Object message, Object errorResponse) {
        ((IFn) clearPxpResponse.getRawRoot()).invoke(registry, RT.get(message, id),
                RT.get(RT.get(message, data), transactionId), recipientUri);
        Object error = RT.get(errorResponse, data);
        Object text = error instanceof IPersistentMap ? RT.get(error, description) : error;
        throw Util.sneakyThrow((Throwable) ((IFn) executionFailure.getRawRoot())
                .invoke(((IFn) uriCertname.getRawRoot()).invoke(recipientUri), text));
    }
}
