/*
 * When invoke() runs, ssh-check-node-connections* gets a three-argument root function. That
 * function posts a one-entry body to the url plus "/ssh/check_node_connections". invoke() then
 * returns the var.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn ssh-check-node-connections* [http-client url targets]
//   (post-bolt-server http-client (str url "/ssh/check_node_connections") {:targets targets}
//                     {"Content-Type" "application/json"}))
public final class client$fn__56942 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.bolt.client", "ssh-check-node-connections*");
    static final Var postBoltServer = RT.var("galvotor.orchestrator.bolt.client", "post-bolt-server");
    static final Object headers = RT.map("Content-Type", "application/json");
    /**
     * Plural key: the whole targets value goes in as a single entry, whatever collection it is.
     */
    static final Keyword targetsKey = RT.keyword(null, "targets");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url targets])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url, Object targets) {
                // post-bolt-server is read at call time. A null targets still produces the body
                // {:targets nil}.
                return ((IFn) postBoltServer.getRawRoot()).invoke(httpClient, url + "/ssh/check_node_connections",
                        RT.mapUniqueKeys(targetsKey, targets), headers);
            }
        });
        return impl;
    }
}
