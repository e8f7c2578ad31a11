package galvotor.orchestrator;

import clojure.lang.AFunction;
import org.eclipse.jetty.websocket.api.Session;

// (defn get-max-message-size [ws]): the largest text message the websocket takes
public final class pcp_dispatch$get_max_message_size extends AFunction {
    public Object invoke(Object ws) {
        return (long) ((Session) ws).getPolicy().getMaxTextMessageSize();
    }
}
