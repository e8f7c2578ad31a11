/*
 * Installs ssh-test-connection* as a three-argument function when invoke() runs. The function has
 * no state and sends the targets it receives, keyed :targets, with the shared header map.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn ssh-test-connection* [http-client url targets]
//   (post-bolt-server http-client (str url "/ssh/test_connection") {:targets targets}
//                     {"Content-Type" "application/json"}))
public final class client$fn__56970 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.bolt.client", "ssh-test-connection*");
    static final Var postBoltServer = RT.var("galvotor.orchestrator.bolt.client", "post-bolt-server");
    static final Object headers = RT.map("Content-Type", "application/json");
    static final Keyword targetsKey = RT.keyword(null, "targets");

    public Object invoke() {
        // Only the :arglists entry is placed in the map handed to setMeta.
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url targets])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url, Object targets) {
                // Same body shape as ssh-check-node-connections*; only the path differs, so "base"
                // becomes "base/ssh/test_connection".
                return ((IFn) postBoltServer.getRawRoot()).invoke(httpClient, url + "/ssh/test_connection",
                        RT.mapUniqueKeys(targetsKey, targets), headers);
            }
        });
        return impl;
    }
}
