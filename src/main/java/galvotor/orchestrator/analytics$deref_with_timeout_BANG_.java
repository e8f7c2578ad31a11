/*
 * Waits at most timeout-ms for a future and, when the wait fails, cancels a whole group of related
 * futures before the failure propagates. A timeout becomes an ex-info whose data holds kind
 * :galvotor.orchestrator/analytics-timeout, the message, and the timeout under :details.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn- deref-with-timeout! [future timeout-ms timeout-message futures-to-cancel]):
// The future's value within timeout-ms; on timeout (ex-info) or interrupt (rethrown) the
// futures-to-cancel are cancelled first.
public final class analytics$deref_with_timeout_BANG_ extends AFunction {
    static final Var deref = RT.var("clojure.core", "deref");
    static final Var apply = RT.var("clojure.core", "apply");
    static final Var cancelFutures = RT.var("galvotor.orchestrator.analytics", "cancel-futures!");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword timeoutKind = RT.keyword("galvotor.orchestrator", "analytics-timeout");
    static final Keyword timeoutMsKey = RT.keyword(null, "timeout-ms");

    public Object invoke(Object future, Object timeoutMs, Object timeoutMessage, Object futuresToCancel) {
        // A fresh object serves as the timeout sentinel, so no value the future can produce, not
        // even nil, is mistaken for a timeout.
        Object timedOut = new Object();
        Object value;
        try {
            value = ((IFn) deref.getRawRoot()).invoke(future, timeoutMs, timedOut);
        } catch (Exception e) {
            // Only an interruption cancels the group here. Any other exception, such as one raised
            // by the future's own work, is rethrown without cancelling.
            if (e instanceof InterruptedException)
                ((IFn) apply.getRawRoot()).invoke(cancelFutures.getRawRoot(), futuresToCancel);
            // sneakyThrow rethrows the checked exception unchanged without declaring it.
            throw Util.sneakyThrow(e);
        }
        if (value != timedOut) return value;
        ((IFn) apply.getRawRoot()).invoke(cancelFutures.getRawRoot(), futuresToCancel);
        throw new ExceptionInfo((String) timeoutMessage, RT.mapUniqueKeys(kind, timeoutKind, msg, timeoutMessage,
                details, RT.mapUniqueKeys(timeoutMsKey, timeoutMs)));
    }
}
