package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;

// (defn uri->certname [uri]): the certname part of pcp://<certname>/<client-type>
public final class dispatch_utils$uri__GT_certname extends AFunction {
    public Object invoke(Object uri) {
        String rest = ((String) uri).substring("pcp://".length());
        int slash = rest.indexOf('/');
        return slash < 0 ? rest : rest.substring(0, slash);
    }
}
