package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

// (defn send-message-async! [broker message]): sends on the broker's send thread pool; returns a
// java.util.concurrent.Future of nil, or of the exception the send threw
public final class pcp_dispatch$send_message_async_BANG_ extends AFunction {
    static final Var sendMessage = RT.var("galvotor.orchestrator.pcp-dispatch", "send-message!");
    static final Keyword sendThreadPool = RT.keyword(null, "send-thread-pool");

    public Object invoke(Object broker, Object message) {
        return ((ExecutorService) RT.get(broker, sendThreadPool)).submit((Callable<Object>) () -> {
            try {
                ((IFn) sendMessage.getRawRoot()).invoke(broker, message);
                return null;
            } catch (Exception e) {
                return e;
            }
        });
    }
}
