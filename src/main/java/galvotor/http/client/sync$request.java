/*
 * Runs one request on a freshly created async client, delegating to request-with-client. The
 * client is closed whether the call returned or threw. No metrics registry is passed, so nothing
 * is timed.
 */
package galvotor.http.client;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.IOException;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;

// (defn request [req]): request-with-client on an ephemeral client, closed afterwards.
public final class sync$request extends AFunction {
    static final Var requestWithClient = RT.var("galvotor.http.client.sync", "request-with-client");

    public Object invoke(Object req) {
        CloseableHttpAsyncClient client = HttpAsyncClients.createDefault();
        // The async client must be started before execute can run a request.
        client.start();
        try {
            return ((IFn) requestWithClient.getRawRoot()).invoke(req, client);
        } finally {
            try {
                client.close();
            } catch (IOException e) {
                // An IOException from close is rethrown unchecked; if the try block had already
                // thrown, this exception replaces that one.
                throw Util.sneakyThrow(e);
            }
        }
    }
}
