package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.Executor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// (defn run-with-job-events [thread-pool f]): runs (f) on thread-pool; returns a channel that gets f's
// value (closed when nil), or the failed transport response of the exception f throws.
public final class transport$run_with_job_events extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.orchestrator.transport");
    static final Var promiseChan = RT.var("clojure.core.async", "promise-chan");
    static final Var put = RT.var("clojure.core.async", "put!");
    static final Var close = RT.var("clojure.core.async", "close!");
    static final Var toResponse = RT.var("galvotor.orchestrator.transport", "exception->transport-response");

    public Object invoke(Object threadPool, Object f) {
        Object chan = ((IFn) promiseChan.getRawRoot()).invoke();
        ((Executor) threadPool).execute(() -> {
            Object value;
            try {
                value = ((IFn) f).invoke();
            } catch (Throwable e) {
                log.warn("Action failed: {}", e.getMessage(), e);
                value = ((IFn) toResponse.getRawRoot()).invoke(e);
            }
            if (value == null) ((IFn) close.getRawRoot()).invoke(chan);
            else ((IFn) put.getRawRoot()).invoke(chan, value);
        });
        return chan;
    }
}
