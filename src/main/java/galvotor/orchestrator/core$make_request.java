/*
 * Sends an HTTP request through make-request-with-client, taking :client, :allowed-status and
 * :accept-headers from trailing keyword arguments. A client given by the caller is used as is and
 * left open. Without one, a default Apache async client is created and started, then closed once
 * the call returns or throws.
 */
package galvotor.orchestrator;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;

// (defn- make-request [method url params & {:keys [allowed-status client accept-headers]}])
// make-request-with-client with the given client, or with an ephemeral one closed afterwards.
public final class core$make_request extends RestFn {
    static final Var makeRequestWithClient = RT.var("galvotor.orchestrator.core", "make-request-with-client");
    static final Keyword allowedStatus = RT.keyword(null, "allowed-status");
    static final Keyword acceptHeaders = RT.keyword(null, "accept-headers");
    static final Keyword clientKey = RT.keyword(null, "client");

    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object method, Object url, Object params, Object rest) {
        // rest is the seq of trailing key/value pairs, e.g. (:client c :allowed-status [404])
        // becomes {:client c :allowed-status [404]}; no trailing arguments give an empty map.
        Object kwargs = PersistentHashMap.create((ISeq) rest);
        Object client = RT.get(kwargs, clientKey);
        IFn makeRequest = (IFn) makeRequestWithClient.getRawRoot();
        if (client != null)
            return makeRequest.invoke(client, method, url, params, allowedStatus, RT.get(kwargs, allowedStatus),
                    acceptHeaders, RT.get(kwargs, acceptHeaders));
        CloseableHttpAsyncClient ephemeral = HttpAsyncClients.createDefault();
        // The async client must be started before it can execute requests.
        ephemeral.start();
        try {
            return makeRequest.invoke(ephemeral, method, url, params, allowedStatus, RT.get(kwargs, allowedStatus),
                    acceptHeaders, RT.get(kwargs, acceptHeaders));
        } finally {
            try {
                ephemeral.close();
            } catch (Exception e) {
                // close failures are rethrown unchecked; one thrown here replaces any exception
                // already leaving the try block.
                throw Util.sneakyThrow(e);
            }
        }
    }
}
