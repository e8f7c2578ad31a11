/*
 * Binds winrm-apply* to a six-argument function once invoke() runs, and returns the var. That
 * function holds no state. It builds a four-entry body from target, parameters, versioned project
 * and job id, and forwards it with the fixed header map to post-bolt-server.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn winrm-apply* [http-client url target parameters versioned-project job-id]
//   (post-bolt-server http-client (str url "/winrm/apply") {:target target :parameters parameters :versioned_project versioned-project :job_id job-id}
//                     {"Content-Type" "application/json"}))
public final class client$fn__57108 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.bolt.client", "winrm-apply*");
    static final Var postBoltServer = RT.var("galvotor.orchestrator.bolt.client", "post-bolt-server");
    static final Object headers = RT.map("Content-Type", "application/json");
    static final Keyword targetKey = RT.keyword(null, "target");
    static final Keyword parametersKey = RT.keyword(null, "parameters");
    /**
     * Underscored key, so the body field name differs from the versioned-project parameter.
     */
    static final Keyword versionedProjectKey = RT.keyword(null, "versioned_project");
    static final Keyword jobIdKey = RT.keyword(null, "job_id");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url target parameters versioned-project job-id])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url, Object target, Object parameters, Object versionedProject, Object jobId) {
                // The raw root of post-bolt-server is read on each call. No options map follows
                // the headers. A url "base" becomes "base/winrm/apply".
                return ((IFn) postBoltServer.getRawRoot()).invoke(httpClient, url + "/winrm/apply",
                        RT.mapUniqueKeys(targetKey, target, parametersKey, parameters, versionedProjectKey, versionedProject, jobIdKey, jobId), headers);
            }
        });
        // Returning the var lets the caller use the freshly bound function directly.
        return impl;
    }
}
