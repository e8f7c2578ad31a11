/*
 * Binds winrm-run-command* to a four-argument function when invoke() runs, and returns the var.
 * Each call turns target and command into a two-entry body and hands it, with the fixed header
 * map, to post-bolt-server.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn winrm-run-command* [http-client url target command]
//   (post-bolt-server http-client (str url "/winrm/run_command") {:target target :command command}
//                     {"Content-Type" "application/json"}))
public final class client$fn__57024 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.bolt.client", "winrm-run-command*");
    static final Var postBoltServer = RT.var("galvotor.orchestrator.bolt.client", "post-bolt-server");
    /**
     * Built once at class load and shared by every request this function sends.
     */
    static final Object headers = RT.map("Content-Type", "application/json");
    static final Keyword targetKey = RT.keyword(null, "target");
    static final Keyword commandKey = RT.keyword(null, "command");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url target command])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url, Object target, Object command) {
                // Any other argument count reaches AFn's default invoke and throws. A url "base"
                // becomes "base/winrm/run_command".
                return ((IFn) postBoltServer.getRawRoot()).invoke(httpClient, url + "/winrm/run_command",
                        RT.mapUniqueKeys(targetKey, target, commandKey, command), headers);
            }
        });
        return impl;
    }
}
