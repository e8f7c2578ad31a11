/*
 * Builds, on demand, the function that connected-clients calls through. Its argument is ignored.
 * Both arities of the returned function test the target against the interface first and only then
 * ask find-protocol-method, sharing found for that lookup.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.pcp_dispatch.protocol.OrchestratorDispatch;

// Method builder of connected-clients ([this] [this nodes]): the interface method when the target
// implements OrchestratorDispatch, else the implementation clojure.core/find-protocol-method finds for it.
public final class protocol$fn__48787 extends AFunction {
    static final Var protocol = RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "OrchestratorDispatch");
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Keyword method = RT.keyword(null, "connected-clients");

    /**
     * Reads both var roots at call time, and repeats the lookup on every call that does not go
     * through the interface, since nothing from the ignored argument is kept.
     */
    static IFn found(Object target) {
        return (IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, target);
    }

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object target) {
                if (target instanceof OrchestratorDispatch) return ((OrchestratorDispatch) target).connected_clients();
                return found(target).invoke(target);
            }

            public Object invoke(Object target, Object nodes) {
                if (target instanceof OrchestratorDispatch) {
                    return ((OrchestratorDispatch) target).connected_clients(nodes);
                }
                // The fallback receives the target followed by nodes, so an implementation found
                // this way must accept both arguments.
                return found(target).invoke(target, nodes);
            }
        };
    }
}
