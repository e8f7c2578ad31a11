/*
 * Turns file metadata into the file list for ssh and winrm uploads. Unlike the pcp form, it is a
 * bare vector, carries relative paths instead of full destinations and has no link source.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

// (defn file-metadata->ssh-winrm-upload-metadata [file-metadata _source _dest]) -> the bolt server's
// upload_file :files [{:uri :sha256 :kind :relative_path}]
public final class utils$file_metadata__GT_ssh_winrm_upload_metadata extends AFunction {
    static final Keyword uri = RT.keyword(null, "uri");
    static final Keyword checksum = RT.keyword(null, "checksum");
    static final Keyword value = RT.keyword(null, "value");
    static final Keyword type = RT.keyword(null, "type");
    static final Keyword relativePath = RT.keyword(null, "relative_path");

    public Object invoke(Object fileMetadata, Object source, Object dest) {
        PersistentVector files = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(fileMetadata); s != null; s = s.next())
            files = files.cons(RT.mapUniqueKeys(uri, RT.get(s.first(), uri), RT.keyword(null, "sha256"),
                    String.valueOf(RT.get(RT.get(s.first(), checksum), value, "")).replaceFirst("^\\{sha256\\}", ""),
                    RT.keyword(null, "kind"), RT.get(s.first(), type),
                    relativePath, RT.get(s.first(), relativePath, "")));
        return files;
    }
}
