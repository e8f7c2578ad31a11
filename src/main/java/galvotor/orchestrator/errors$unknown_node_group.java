/*
 * Builds the ex-info exception for an unknown node group and returns it for the caller to throw.
 * The node group id is stored under the plain :id key.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn unknown-node-group [node-group-id] (ex-info msg {:kind ::unknown-node-group :msg msg :details ...}))
public final class errors$unknown_node_group extends AFunction {
    static final Var exInfo = RT.var("clojure.core", "ex-info");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword unknownNodeGroup = RT.keyword("galvotor.orchestrator", "unknown-node-group");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke(Object nodeGroupId) {
        // Node group id 14 gives "No node group exists for id 14". A null id prints as "null".
        String text = String.format("No node group exists for id %s", nodeGroupId);
        return ((IFn) exInfo.getRawRoot()).invoke(text,
                RT.mapUniqueKeys(kind, unknownNodeGroup, msg, text, details, RT.mapUniqueKeys(id, nodeGroupId)));
    }
}
