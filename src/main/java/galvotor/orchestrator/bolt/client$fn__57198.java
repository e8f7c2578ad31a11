/*
 * Gives netconf-run-task* a six-argument root function when invoke() runs, and returns the var.
 * The function puts target, task and parameters in the body. It passes timeout separately, in an
 * options map after the headers, to whatever post-bolt-server is bound to at call time.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn netconf-run-task* [http-client url target task parameters timeout]
//   (post-bolt-server http-client (str url "/netconf/run_task") {:target target :task task :parameters parameters}
//                     {"Content-Type" "application/json"} {:timeout timeout}))
public final class client$fn__57198 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.bolt.client", "netconf-run-task*");
    static final Var postBoltServer = RT.var("galvotor.orchestrator.bolt.client", "post-bolt-server");
    static final Object headers = RT.map("Content-Type", "application/json");
    /**
     * Keys only the trailing options map, so the timeout is kept out of the body.
     */
    static final Keyword timeoutKey = RT.keyword(null, "timeout");
    static final Keyword targetKey = RT.keyword(null, "target");
    static final Keyword taskKey = RT.keyword(null, "task");
    static final Keyword parametersKey = RT.keyword(null, "parameters");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url target task parameters timeout])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url, Object target, Object task, Object parameters, Object timeout) {
                // Same split as the ssh and winrm run-task forms; only the path differs. A url
                // "base" becomes "base/netconf/run_task".
                return ((IFn) postBoltServer.getRawRoot()).invoke(httpClient, url + "/netconf/run_task",
                        RT.mapUniqueKeys(targetKey, target, taskKey, task, parametersKey, parameters), headers,
                        RT.mapUniqueKeys(timeoutKey, timeout));
            }
        });
        return impl;
    }
}
