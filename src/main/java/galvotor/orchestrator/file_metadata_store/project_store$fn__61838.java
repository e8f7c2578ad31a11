package galvotor.orchestrator.file_metadata_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defrecord ProjectFileMetadataStore [bolt-client] FileMetadataStore ...): the metadata of a file of a
// {:project_id :ref} source from the bolt server, which names it the versioned project "<project_id>_<ref>".
public final class project_store$fn__61838 extends AFunction {
    static final Var constructor = RT.var("galvotor.orchestrator.file-metadata-store.project-store", "->ProjectFileMetadataStore");
    static final Var projectFileMetadata = RT.var("galvotor.orchestrator.bolt.client", "project-file-metadata");
    static final Keyword projectId = RT.keyword(null, "project_id");
    static final Keyword ref = RT.keyword(null, "ref");

    public Object invoke() {
        constructor.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([bolt-client])")));
        constructor.bindRoot(new AFunction() {
            public Object invoke(Object boltClient) {
                return (FileMetadataStore) (filePath, source) -> ((IFn) projectFileMetadata.getRawRoot()).invoke(
                        boltClient, RT.get(source, projectId) + "_" + RT.get(source, ref), filePath);
            }
        });
        return constructor;
    }
}
