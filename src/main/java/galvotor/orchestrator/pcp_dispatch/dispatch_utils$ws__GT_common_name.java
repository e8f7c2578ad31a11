/*
 * Identifies a websocket client by the common name in its first client certificate's subject, when
 * the request is a servlet upgrade that has certificates; otherwise by the remote host string.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import java.security.cert.X509Certificate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.UpgradeRequest;
import org.eclipse.jetty.websocket.servlet.ServletUpgradeRequest;

// (defn ws->common-name [ws]): the CN of the connection's client certificate; without TLS, the remote host
public final class dispatch_utils$ws__GT_common_name extends AFunction {
    /**
     * Captures the text after CN= up to the next comma.
     */
    static final Pattern cn = Pattern.compile("CN=([^,]+)");

    public Object invoke(Object ws) {
        Session session = (Session) ws;
        UpgradeRequest request = session.getUpgradeRequest();
        if (request instanceof ServletUpgradeRequest) {
            X509Certificate[] certs = ((ServletUpgradeRequest) request).getCertificates();
            if (certs != null && certs.length > 0) {
                Matcher m = cn.matcher(certs[0].getSubjectX500Principal().getName());
                // A subject without a CN, such as "OU=ops,C=US", fails find() and also falls back
                // to the remote host.
                if (m.find()) return m.group(1);
            }
        }
        return session.getRemoteAddress().getHostString();
    }
}
