/*
 * Builds the failed response returned for apply-puppet-code on an ACE target. It has kind
 * not-supported, and the target's :node appears in the message and the details.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// (defn apply-puppet-code-error [target]): the failed transport response of apply-puppet-code, which ACE (remote) targets do not support.
public final class ace$apply_puppet_code_error extends AFunction {
    static final Keyword node = RT.keyword(null, "node");

    public Object invoke(Object target) {
        Object n = RT.get(target, node);
        // For a target {:node "n1"}, the message reads "apply-puppet-code is not supported for
        // remote target n1" and the details are {:node "n1"}.
        return RT.mapUniqueKeys(RT.keyword(null, "state"), "failed", RT.keyword(null, "result"),
                RT.mapUniqueKeys(RT.keyword(null, "_error"), RT.mapUniqueKeys(
                        RT.keyword(null, "kind"), "galvotor.orchestrator/not-supported",
                        RT.keyword(null, "msg"), "apply-puppet-code is not supported for remote target " + n,
                        RT.keyword(null, "details"), RT.mapUniqueKeys(node, n))));
    }
}
