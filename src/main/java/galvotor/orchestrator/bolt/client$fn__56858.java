/*
 * Gives ssh-upload-file* a six-argument root function when invoke() runs, and returns the var.
 * Each call packs target, job id, files and destination into one body. It sends that body with the
 * shared header map through the post-bolt-server bound at that moment.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (s/defn ssh-upload-file* [http-client url target job-id files destination]
//   (post-bolt-server http-client (str url "/ssh/upload_file") {:target target :job_id job-id :files files :destination destination}
//                     {"Content-Type" "application/json"}))
public final class client$fn__56858 extends AFunction {
    static final Var impl = RT.var("galvotor.orchestrator.bolt.client", "ssh-upload-file*");
    static final Var postBoltServer = RT.var("galvotor.orchestrator.bolt.client", "post-bolt-server");
    static final Object headers = RT.map("Content-Type", "application/json");
    static final Keyword targetKey = RT.keyword(null, "target");
    /**
     * The body key is :job_id with an underscore while the parameter is job-id, so this key
     * decides the field name that is sent.
     */
    static final Keyword jobIdKey = RT.keyword(null, "job_id");
    static final Keyword filesKey = RT.keyword(null, "files");
    static final Keyword destinationKey = RT.keyword(null, "destination");

    public Object invoke() {
        impl.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([http-client url target job-id files destination])")));
        impl.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object url, Object target, Object jobId, Object files, Object destination) {
                // Files and destination pass through as given. A url "base" becomes
                // "base/ssh/upload_file".
                return ((IFn) postBoltServer.getRawRoot()).invoke(httpClient, url + "/ssh/upload_file",
                        RT.mapUniqueKeys(targetKey, target, jobIdKey, jobId, filesKey, files, destinationKey, destination), headers);
            }
        });
        // A second invoke() rebinds the var to a fresh function with the same behaviour and resets
        // its metadata.
        return impl;
    }
}
