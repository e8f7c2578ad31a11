/*
 * Installs winrm-run-script* as a five-argument request builder once invoke() runs, and returns
 * the var. It keeps nothing between calls. Target, script and arguments go into the body under
 * fixed keys, and the send itself is left to post-bolt-server.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn winrm-run-script* [http-client url target script arguments]
//   (post-bolt-server http-client (str url "/winrm/run_script") {:target target :script script :arguments arguments}
//                     {"Content-Type" "application/json"}))
public final class client$fn__57051 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.bolt.client", "winrm-run-script*");
    static final Var postBoltServer = RT.var("galvotor.orchestrator.bolt.client", "post-bolt-server");
    static final Object headers = RT.map("Content-Type", "application/json");
    static final Keyword targetKey = RT.keyword(null, "target");
    static final Keyword scriptKey = RT.keyword(null, "script");
    static final Keyword argumentsKey = RT.keyword(null, "arguments");

    public Object invoke() {
        // The :arglists string is parsed into a list of argument vectors before it is stored as
        // the var's metadata.
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url target script arguments])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url, Object target, Object script, Object arguments) {
                // A null script or arguments still yields a body entry mapped to null. A url
                // "base" becomes "base/winrm/run_script".
                return ((IFn) postBoltServer.getRawRoot()).invoke(httpClient, url + "/winrm/run_script",
                        RT.mapUniqueKeys(targetKey, target, scriptKey, script, argumentsKey, arguments), headers);
            }
        });
        return impl;
    }
}
