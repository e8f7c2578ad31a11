package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn wait-on-pcp-response [registry id response-wait-ms]): the response to message `id`, or nil
// when none comes within response-wait-ms; the :pcp entry is cleared either way
public final class dispatch_utils$wait_on_pcp_response extends AFunction {
    static final Var getPcpResponse = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "get-pcp-response");
    static final Var clearPcpResponse = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "clear-pcp-response!");
    static final Var alts = RT.var("clojure.core.async", "alts!!");
    static final Var timeout = RT.var("clojure.core.async", "timeout");

    public Object invoke(Object registry, Object id, Object responseWaitMs) {
        Object ch = ((IFn) getPcpResponse.getRawRoot()).invoke(registry, id);
        try {
            Object timer = ((IFn) timeout.getRawRoot()).invoke(responseWaitMs);
            return RT.first(((IFn) alts.getRawRoot()).invoke(RT.vector(ch, timer)));
        } finally {
            ((IFn) clearPcpResponse.getRawRoot()).invoke(registry, id);
        }
    }
}
