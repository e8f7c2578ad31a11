package galvotor.orchestrator.file_metadata_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defrecord MasterFileMetadataStore [master-url http-client] FileMetadataStore ...): the metadata of
// a module file "<module>/<path>" (the module's files/<path>, recursively) in the source environment,
// from the master's "modules" mount, sha256 checksums.
public final class master$fn__61823 extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.file-metadata-store.master", "->MasterFileMetadataStore");
    static final Var getFileMetadata = RT.var("galvotor.orchestrator.file-metadata-store.master", "get-file-metadata");

    public Object invoke() {
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([master-url http-client])")));
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object masterUrl, Object httpClient) {
                return (FileMetadataStore) (filePath, source) -> ((IFn) getFileMetadata.getRawRoot()).invoke(
                        httpClient, masterUrl, "modules", filePath,
                        RT.map("environment", source, "recurse", "true", "checksum_type", "sha256"));
            }
        });
        return constructor;
    }
}
