/*
 * Sends one PXP request and waits for its response through a promise channel registered under the
 * message id, transaction id and target before sending. Completion of the send is awaited on the
 * future from send-message-async!, bounded by the same wait, then the channel races a timeout. The
 * finally block clears the registration on every exit, whether a response came, none came, or an
 * exception was thrown.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// (defn send-blocking-request! [broker registry {:keys [data id target] :as message}]): sends the request
// and waits blocking-response-wait-ms for its response; an error response throws (execution failure),
// no response gives nil. A send that does not finish in time throws send-timeout.
public final class pcp_dispatch$send_blocking_request_BANG_ extends AFunction {
    static final String utilsNs = "galvotor.orchestrator.pcp-dispatch.dispatch-utils";
    static final String ns = "galvotor.orchestrator.pcp-dispatch";
    static final Var expectPxpResponse = RT.var(utilsNs, "expect-pxp-response!");
    static final Var clearPxpResponse = RT.var(utilsNs, "clear-pxp-response!");
    static final Var errorResponse = RT.var(utilsNs, "error-response?");
    static final Var sendMessageAsync = RT.var(ns, "send-message-async!");
    static final Var handleError = RT.var(ns, "handle-error-in-response-to-message!");
    static final Var waitMs = RT.var(ns, "blocking-response-wait-ms");
    static final Var sendTimeout = RT.var("galvotor.orchestrator.errors", "send-timeout");
    static final Var alts = RT.var("clojure.core.async", "alts!!");
    static final Var timeout = RT.var("clojure.core.async", "timeout");
    static final Keyword data = RT.keyword(null, "data");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword target = RT.keyword(null, "target");
    static final Keyword transactionId = RT.keyword(null, "transaction_id");

    public Object invoke(Object broker, Object registry, Object message) {
        Object tx = RT.get(RT.get(message, data), transactionId), to = RT.get(message, target);
        // The one value bounds both the send and the wait for a response, so a call can take about
        // twice it, e.g. 5000 gives up to roughly ten seconds.
        long ms = ((Number) waitMs.getRawRoot()).longValue();
        // Registering before the send means a response that arrives before the wait starts still
        // lands in the channel.
        Object ch = ((IFn) expectPxpResponse.getRawRoot()).invoke(registry, RT.get(message, id), tx, to);
        try {
            Object sendError;
            try {
                sendError = ((Future<?>) ((IFn) sendMessageAsync.getRawRoot()).invoke(broker, message))
                        .get(ms, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                // A timed-out get does not cancel the send task; the send-timeout error built here
                // is thrown just below like any other send error.
                sendError = ((IFn) sendTimeout.getRawRoot()).invoke(message);
            }
            // send-message-async! hands back the send's exception as the future's value, so
            // non-nil means the send failed.
            if (sendError != null) throw Util.sneakyThrow((Throwable) sendError);
            // alts!! returns a [value channel] pair; taking the first gives the response, or nil
            // when the timeout channel closes first.
            Object response = RT.first(((IFn) alts.getRawRoot())
                    .invoke(RT.vector(ch, ((IFn) timeout.getRawRoot()).invoke(ms))));
            // An error response goes to the handler with the target and the original request; if
            // the handler returns, the error response is returned as is.
            if (response != null && RT.booleanCast(((IFn) errorResponse.getRawRoot()).invoke(response))) {
                ((IFn) handleError.getRawRoot()).invoke(registry, to, message, response);
            }
            return response;
        } catch (Exception e) {
            // sneakyThrow rethrows checked exceptions unchanged, without wrapping them.
            throw Util.sneakyThrow(e);
        } finally {
            ((IFn) clearPxpResponse.getRawRoot()).invoke(registry, RT.get(message, id), tx, to);
        }
    }
}
