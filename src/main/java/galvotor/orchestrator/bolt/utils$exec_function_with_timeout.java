package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// (defn exec-function-with-timeout ([exec-fn kill-fn timeout]) ([exec-fn kill-fn timeout error-fn])): runs exec-fn;
// after `timeout` seconds calls kill-fn, waits for exec-fn to end and returns :timeout (or (error-fn timeout))
public final class utils$exec_function_with_timeout extends AFunction {
    static final Keyword timedOut = RT.keyword(null, "timeout");

    public Object invoke(Object execFn, Object killFn, Object timeout) {
        return invoke(execFn, killFn, timeout, null);
    }

    public Object invoke(Object execFn, Object killFn, Object timeout, Object errorFn) {
        CompletableFuture<Object> f = CompletableFuture.supplyAsync(() -> ((IFn) execFn).invoke());
        try {
            return f.get((long) (((Number) timeout).doubleValue() * 1000), TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            ((IFn) killFn).invoke();
            try {
                f.get();
            } catch (Exception ignored) {
            }
            return errorFn == null ? timedOut : ((IFn) errorFn).invoke(timeout);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
