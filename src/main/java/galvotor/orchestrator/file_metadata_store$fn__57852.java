/*
 * Gives the FileMetadataStore var an empty map as its root only when it has none, so loading the
 * namespace again keeps whatever is already bound there.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce FileMetadataStore {}) of (defprotocol FileMetadataStore)
public final class file_metadata_store$fn__57852 extends AFunction {
    static final Var protocolVar = RT.var("galvotor.orchestrator.file-metadata-store", "FileMetadataStore");

    public Object invoke() {
        if (!protocolVar.hasRoot()) {
            protocolVar.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
