package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn ws->uri [ws]): the PCP uri of the connected client, pcp://<common name><client path>
public final class dispatch_utils$ws__GT_uri extends AFunction {
    static final Var commonName = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "ws->common-name");
    static final Var clientPath = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "ws->client-path");

    public Object invoke(Object ws) {
        return "pcp://" + ((IFn) commonName.getRawRoot()).invoke(ws) + ((IFn) clientPath.getRawRoot()).invoke(ws);
    }
}
