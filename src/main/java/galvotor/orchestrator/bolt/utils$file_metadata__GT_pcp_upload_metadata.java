/*
 * Builds one upload request from file metadata entries. Each file keeps its uri and type, has its
 * checksum stripped of a {sha256} prefix and gets a destination under dest. The list is returned
 * together with the top-level destination.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

// (defn file-metadata->pcp-upload-metadata [file-metadata _source dest]) -> {:files [{:uri :sha256 (hex) :kind
// :destination (dest + the file's relative path) :link_source}] :destination dest}
public final class utils$file_metadata__GT_pcp_upload_metadata extends AFunction {
    static final Keyword uri = RT.keyword(null, "uri");
    static final Keyword checksum = RT.keyword(null, "checksum");
    static final Keyword value = RT.keyword(null, "value");
    static final Keyword type = RT.keyword(null, "type");
    static final Keyword relativePath = RT.keyword(null, "relative_path");

    public Object invoke(Object fileMetadata, Object source, Object dest) {
        PersistentVector files = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(fileMetadata); s != null; s = s.next()) {
            Object rel = RT.get(s.first(), relativePath);
            files = files.cons(RT.mapUniqueKeys(uri, RT.get(s.first(), uri), RT.keyword(null, "sha256"),
                    String.valueOf(RT.get(RT.get(s.first(), checksum), value, "")).replaceFirst("^\\{sha256\\}", ""),
                    RT.keyword(null, "kind"), RT.get(s.first(), type), RT.keyword(null, "destination"),
                    rel == null || ".".equals(rel) ? dest : dest + "/" + rel,
                    RT.keyword(null, "link_source"), RT.get(s.first(), RT.keyword(null, "destination"))));
        }
        return RT.mapUniqueKeys(RT.keyword(null, "files"), files, RT.keyword(null, "destination"), dest);
    }
}
