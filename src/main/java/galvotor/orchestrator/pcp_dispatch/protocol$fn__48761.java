/*
 * Builds the dispatcher for the protocol's status method. The cache argument is ignored, and the
 * target's type is checked again on every call.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.pcp_dispatch.protocol.OrchestratorDispatch;

// Method builder of status: the interface method when the target implements OrchestratorDispatch,
// else the implementation clojure.core/find-protocol-method finds for it.
public final class protocol$fn__48761 extends AFunction {
    static final Var protocol = RT.var("galvotor.orchestrator.pcp-dispatch.protocol", "OrchestratorDispatch");
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Keyword method = RT.keyword(null, "status");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object target, Object level) {
                // A target whose class implements the OrchestratorDispatch interface is called
                // directly, with no lookup.
                if (target instanceof OrchestratorDispatch) return ((OrchestratorDispatch) target).status(level);
                // Any other target is resolved through find-protocol-method, using the var's
                // current value on every call, so implementations added to the protocol later are
                // found.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, target))
                        .invoke(target, level);
            }
        };
    }
}
