/*
 * Builds the dispatch function for the file-metadata operation. It ignores its cache argument and
 * returns a function that calls file_metadata directly on values implementing the
 * FileMetadataStore interface; for any other value it looks up the implementation registered for
 * that value's type.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.file_metadata_store.FileMetadataStore;

// method builder of FileMetadataStore/file-metadata [this file-path source]
public final class file_metadata_store$fn__57855 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.file-metadata-store", "FileMetadataStore");
    static final Keyword method = RT.keyword(null, "file-metadata");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object filePath, Object source) {
                if (x instanceof FileMetadataStore)
                    return ((FileMetadataStore) x).file_metadata(filePath, source);
                // Fallback for types extended to the protocol rather than implementing the
                // interface; find-protocol-method resolves by the value's class, reading the
                // protocol var's root on each call.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, filePath, source);
            }
        };
    }
}
