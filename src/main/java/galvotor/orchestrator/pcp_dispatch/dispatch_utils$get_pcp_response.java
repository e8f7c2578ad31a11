package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn get-pcp-response [registry id]): the channel waiting for the response to message `id`, or nil
public final class dispatch_utils$get_pcp_response extends AFunction {
    static final Keyword pcp = RT.keyword(null, "pcp");

    public Object invoke(Object registry, Object id) {
        return RT.get(RT.get(((IDeref) registry).deref(), pcp), id);
    }
}
