/*
 * Turns a Jetty websocket session's upgrade request into a ring-style map with path, method,
 * remote host, headers and first client certificate; connection-allowed? passes this map to the
 * authorization check.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.UpgradeRequest;
import org.eclipse.jetty.websocket.servlet.ServletUpgradeRequest;

// (defn make-ring-request [ws]): the websocket's upgrade request as a ring request for the authorization check
public final class dispatch_utils$make_ring_request extends AFunction {
    static final Keyword uri = RT.keyword(null, "uri");
    static final Keyword requestMethod = RT.keyword(null, "request-method");
    static final Keyword get = RT.keyword(null, "get");
    static final Keyword remoteAddr = RT.keyword(null, "remote-addr");
    static final Keyword headers = RT.keyword(null, "headers");
    static final Keyword sslClientCert = RT.keyword(null, "ssl-client-cert");

    public Object invoke(Object ws) {
        Session session = (Session) ws;
        UpgradeRequest request = session.getUpgradeRequest();
        IPersistentMap headerMap = PersistentHashMap.EMPTY;
        for (Map.Entry<String, List<String>> e : request.getHeaders().entrySet()) {
            // Header names are lowercased and repeated values are joined with commas, so two
            // Accept lines "a" and "b" become "accept" -> "a,b". Names that differ only in case
            // end up under the same key.
            headerMap = headerMap.assoc(e.getKey().toLowerCase(), String.join(",", e.getValue()));
        }
        // Only servlet upgrade requests expose certificates. Any other request type, or an empty
        // certificate array, gives :ssl-client-cert nil.
        X509Certificate[] certs = request instanceof ServletUpgradeRequest
                ? ((ServletUpgradeRequest) request).getCertificates() : null;
        // :request-method is always :get, matching the GET that opens a websocket upgrade.
        return RT.mapUniqueKeys(uri, request.getRequestURI().getPath(), requestMethod, get,
                remoteAddr, session.getRemoteAddress().getHostString(), headers, headerMap,
                sslClientCert, certs != null && certs.length > 0 ? certs[0] : null);
    }
}
