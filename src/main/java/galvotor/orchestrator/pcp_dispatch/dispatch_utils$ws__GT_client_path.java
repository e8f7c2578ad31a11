package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import org.eclipse.jetty.websocket.api.Session;

// (defn ws->client-path [ws]): the path the client connected to, e.g. "/server"
public final class dispatch_utils$ws__GT_client_path extends AFunction {
    public Object invoke(Object ws) {
        return ((Session) ws).getUpgradeRequest().getRequestURI().getPath();
    }
}
