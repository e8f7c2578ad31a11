/*
 * Builds the not-supported failure that ACE targets return for upload-file. The target's :node is
 * repeated in the message text and in the details map.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn upload-file-error [target]): the failed transport response of upload-file, which ACE (remote) targets do not support.
public final class ace$upload_file_error extends AFunction {
    static final Keyword node = RT.keyword(null, "node");

    public Object invoke(Object target) {
        // Only :node is read from the target; none of its other keys appear in the response.
        Object n = RT.get(target, node);
        return RT.mapUniqueKeys(RT.keyword(null, "state"), "failed", RT.keyword(null, "result"),
                RT.mapUniqueKeys(RT.keyword(null, "_error"), RT.mapUniqueKeys(
                        RT.keyword(null, "kind"), "galvotor.orchestrator/not-supported",
                        RT.keyword(null, "msg"), "upload-file is not supported for remote target " + n,
                        RT.keyword(null, "details"), RT.mapUniqueKeys(node, n))));
    }
}
