package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Pattern;

// (defn node->uri ([node]) ([node client-type])): a certname as pcp://<node>/<client-type> (default
// "agent"); a node already given as a pcp:// uri stays as it is
public final class dispatch_utils$node__GT_uri extends AFunction {
    static final Var notPcpProtocol = RT.var("galvotor.orchestrator.errors", "not-pcp-protocol");

    public Object invoke(Object node) {
        return invoke(node, "agent");
    }

    public Object invoke(Object node, Object clientType) {
        if (((Pattern) notPcpProtocol.getRawRoot()).matcher((String) node).find()) {
            return "pcp://" + node + "/" + clientType;
        }
        return node;
    }
}
