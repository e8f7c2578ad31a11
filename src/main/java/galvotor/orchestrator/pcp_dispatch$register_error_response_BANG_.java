package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn register-error-response! [registry {:keys [in_reply_to] :as message}]): deliver a PCP error to
// the promise of the message it answers, in the :pcp subregistry
public final class pcp_dispatch$register_error_response_BANG_ extends AFunction {
    static final Var getPcpResponse = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "get-pcp-response");
    static final Var put = RT.var("clojure.core.async", "put!");
    static final Keyword inReplyTo = RT.keyword(null, "in_reply_to");

    public Object invoke(Object registry, Object message) {
        Object ch = ((IFn) getPcpResponse.getRawRoot()).invoke(registry, RT.get(message, inReplyTo));
        return ch == null ? null : ((IFn) put.getRawRoot()).invoke(ch, message);
    }
}
