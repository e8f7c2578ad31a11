/*
 * Adds a puppetserver file_content location to each file metadata entry and returns the entries as
 * a vector in input order. All entries share one params map.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

// (defn file-metadata->add-uri [file-metadatas {:keys [environment project_id ref]}]): adds :uri {:path :params}
// (puppetserver file_content path "modules/<module>/<file>" of the file's :path ".../modules/<module>/files/<file>"
// and :relative_path, environment or project params)
public final class utils$file_metadata__GT_add_uri extends AFunction {
    static final Keyword environment = RT.keyword(null, "environment");
    static final Keyword projectId = RT.keyword(null, "project_id");
    static final Keyword ref = RT.keyword(null, "ref");
    static final Keyword path = RT.keyword(null, "path");
    static final Keyword uri = RT.keyword(null, "uri");

    public Object invoke(Object fileMetadatas, Object source) {
        Object env = RT.get(source, environment);
        // An environment takes priority. Only without one are project_id and ref used, and either
        // of them may be nil in params.
        Object params = env != null ? RT.mapUniqueKeys(environment, env)
                : RT.mapUniqueKeys(projectId, RT.get(source, projectId), ref, RT.get(source, ref));
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(fileMetadatas); s != null; s = s.next()) {
            Object rel = RT.get(s.first(), RT.keyword(null, "relative_path"));
            // The regex strips everything up to the module directory and drops "/files": path
            // "/code/modules/mymod/files" with relative_path "a/b.txt" gives
            // "/puppet/v3/file_content/modules/mymod/a/b.txt". A path without that segment is kept
            // unchanged, and a relative_path of "." or none adds nothing.
            out = out.cons(RT.assoc(s.first(), uri, RT.mapUniqueKeys(path, "/puppet/v3/file_content/"
                    + String.valueOf(RT.get(s.first(), path)).replaceFirst("^.*?/?(modules/[^/]+)/files(/|$)", "$1$2")
                    + (rel == null || ".".equals(rel) ? "" : "/" + rel), RT.keyword(null, "params"), params)));
        }
        return out;
    }
}
