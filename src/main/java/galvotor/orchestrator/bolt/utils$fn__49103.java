/*
 * Binds node-result's root with arglists metadata. The function condenses a node's transport
 * response into the target, a success or failure status and the raw result.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (defn node-result [node transport-response]): {:state :result} -> {:target node :status "success"|"failure" :value result}
public final class utils$fn__49103 extends AFunction {
    static final Var nodeResult = RT.var("galvotor.orchestrator.bolt.utils", "node-result");
    static final Keyword state = RT.keyword(null, "state");
    static final Keyword result = RT.keyword(null, "result");

    public Object invoke() {
        nodeResult.setMeta(RT.map(RT.keyword(null, "arglists"),
                RT.list(RT.vector(Symbol.intern(null, "node"), Symbol.intern(null, "transport-response")))));
        nodeResult.bindRoot(new AFunction() {
            public Object invoke(Object node, Object response) {
                return RT.mapUniqueKeys(RT.keyword(null, "target"), node,
                        RT.keyword(null, "status"), "finished".equals(RT.get(response, state)) ? "success" : "failure",
                        RT.keyword(null, "value"), RT.get(response, result));
            }
        });
        return nodeResult;
    }
}
