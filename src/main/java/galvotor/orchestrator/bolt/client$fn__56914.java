/*
 * Binds ssh-apply-prep* to a five-argument function once invoke() runs, and returns the var. Each
 * call forwards target, versioned project and job id as one body, with the shared header map, to
 * the post-bolt-server bound at that moment.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn ssh-apply-prep* [http-client url target versioned-project job-id]
//   (post-bolt-server http-client (str url "/ssh/apply_prep") {:target target :versioned_project versioned-project :job_id job-id}
//                     {"Content-Type" "application/json"}))
public final class client$fn__56914 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.bolt.client", "ssh-apply-prep*");
    static final Var postBoltServer = RT.var("galvotor.orchestrator.bolt.client", "post-bolt-server");
    static final Object headers = RT.map("Content-Type", "application/json");
    static final Keyword targetKey = RT.keyword(null, "target");
    static final Keyword versionedProjectKey = RT.keyword(null, "versioned_project");
    /**
     * This key and :versioned_project both use underscores, so the body fields differ from the
     * dash-named parameters that feed them.
     */
    static final Keyword jobIdKey = RT.keyword(null, "job_id");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url target versioned-project job-id])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url, Object target, Object versionedProject, Object jobId) {
                // Unlike ssh-apply*, the body has no :parameters entry. A url "base" becomes
                // "base/ssh/apply_prep".
                return ((IFn) postBoltServer.getRawRoot()).invoke(httpClient, url + "/ssh/apply_prep",
                        RT.mapUniqueKeys(targetKey, target, versionedProjectKey, versionedProject, jobIdKey, jobId), headers);
            }
        });
        return impl;
    }
}
