/*
 * Builds the dispatcher for plan-list, calling plan_list with the environment when the receiver
 * implements BoltClient and otherwise invoking the implementation find-protocol-method resolves
 * for the receiver's type.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.bolt.client.BoltClient;

// method builder of BoltClient/plan-list [this environment]
public final class client$fn__56389 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.bolt.client", "BoltClient");
    static final Keyword method = RT.keyword(null, "plan-list");

    /**
     * The cache parameter is unused.
     */
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object environment) {
                if (x instanceof BoltClient)
                    return ((BoltClient) x).plan_list(environment);
                // Looked up afresh on every call; nothing from a previous lookup is kept.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, environment);
            }
        };
    }
}
