/*
 * Tests whether x satisfies the OrchestratorTransport protocol by calling clojure.core/satisfies?
 * on it.
 */
package galvotor.orchestrator.schema;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// :proto-pred of (s/protocol OrchestratorTransport): (fn [x] (satisfies? OrchestratorTransport x))
public final class transport$fn__49027 extends AFunction {
    static final Var satisfies = RT.var("clojure.core", "satisfies?");
    static final Var protocol = RT.var("galvotor.orchestrator.transport", "OrchestratorTransport");

    public Object invoke(Object x) {
        // The protocol is read from its var at each call, so it must already be loaded when the
        // predicate runs.
        return ((IFn) satisfies.getRawRoot()).invoke(protocol.getRawRoot(), x);
    }
}
