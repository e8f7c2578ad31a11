/*
 * Installs the private ephemeral-client function, which creates a default Apache HttpAsyncClient
 * and starts it before returning it. Requests can therefore be executed on it at once; the caller
 * holds the only reference and is the one who must close it.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;

// (defn- ephemeral-client []): a started default HttpAsyncClient for one request.
public final class http$fn__39599 extends AFunction {
    static final Var ephemeralClient = RT.var("galvotor.orchestrator.http", "ephemeral-client");
    static final Keyword isPrivate = RT.keyword(null, "private");

    public Object invoke() {
        ephemeralClient.setMeta(RT.map(isPrivate, true));
        ephemeralClient.bindRoot(new AFunction() {
            public Object invoke() {
                CloseableHttpAsyncClient client = HttpAsyncClients.createDefault();
                client.start();
                return client;
            }
        });
        return ephemeralClient;
    }
}
