/*
 * Builds a project-backed file metadata store from a bolt client by calling the current root of
 * the ->ProjectFileMetadataStore var, which is read fresh on each call.
 */
package galvotor.orchestrator.file_metadata_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-project-file-metadata-store [bolt-client] (->ProjectFileMetadataStore bolt-client))
public final class project_store$create_project_file_metadata_store extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.file-metadata-store.project-store", "->ProjectFileMetadataStore");

    public Object invoke(Object boltClient) {
        return ((IFn) constructor.getRawRoot()).invoke(boltClient);
    }
}
