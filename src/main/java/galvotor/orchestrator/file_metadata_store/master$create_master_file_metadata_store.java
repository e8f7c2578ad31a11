/*
 * Builds a master-backed file metadata store by passing the master URL and the HTTP client, in
 * that order, to the current root of the ->MasterFileMetadataStore var.
 */
package galvotor.orchestrator.file_metadata_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-master-file-metadata-store [master-url http-client]
//   (->MasterFileMetadataStore master-url http-client))
public final class master$create_master_file_metadata_store extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.file-metadata-store.master", "->MasterFileMetadataStore");

    public Object invoke(Object masterUrl, Object httpClient) {
        // The root is read on each call, so a later rebinding of the constructor takes effect
        // here.
        return ((IFn) constructor.getRawRoot()).invoke(masterUrl, httpClient);
    }
}
