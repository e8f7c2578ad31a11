/*
 * Sends one request on a fresh client and returns the response promise without waiting.
 * ephemeral-client creates and starts the client, request-with-client issues the request, and a
 * background future blocks on the promise before closing the client. If issuing the request
 * throws, the client is closed at once and the original error is rethrown.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.Closeable;

// (defn request [url method opts]): request-with-client on an ephemeral client, which a future
// closes once the response has been delivered.
public final class http$request extends AFunction {
    static final Var ephemeralClient = RT.var("galvotor.orchestrator.http", "ephemeral-client");
    static final Var requestWithClient = RT.var("galvotor.orchestrator.http", "request-with-client");
    static final Var futureCall = RT.var("clojure.core", "future-call");
    static final Var deref = RT.var("clojure.core", "deref");

    public Object invoke(Object url, Object method, Object opts) {
        Closeable client = (Closeable) ((IFn) ephemeralClient.getRawRoot()).invoke();
        Object result;
        try {
            result = ((IFn) requestWithClient.getRawRoot()).invoke(client, url, method, opts);
        } catch (Throwable t) {
            try {
                client.close();
            } catch (Exception e) {
                // A close failure is attached as a suppressed exception, so the request error
                // stays the one that is thrown.
                t.addSuppressed(e);
            }
            throw Util.sneakyThrow(t);
        }
        ((IFn) futureCall.getRawRoot()).invoke(new AFunction() {
            public Object invoke() {
                ((IFn) deref.getRawRoot()).invoke(result);
                try {
                    client.close();
                } catch (Exception e) {
                    throw Util.sneakyThrow(e);
                }
                return null;
            }
        });
        // Returned immediately; the close happens on the future's thread after the response or
        // error is delivered.
        return result;
    }
}
