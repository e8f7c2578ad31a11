/*
 * Builds the dispatch function for check-node-connections. The returned function calls the
 * interface method when x implements OrchestratorTransport, and otherwise finds an extension
 * through find-protocol-method.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.transport.OrchestratorTransport;

// method builder of OrchestratorTransport/check-node-connections [this job-id targets]
public final class transport$fn__48869 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.transport", "OrchestratorTransport");
    static final Keyword method = RT.keyword(null, "check-node-connections");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object job_id, Object targets) {
                // Objects that implement the interface are dispatched directly, with no lookup.
                if (x instanceof OrchestratorTransport)
                    return ((OrchestratorTransport) x).check_node_connections(job_id, targets);
                // Any other type is looked up again on each call and invoked with x, job_id and
                // targets.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, job_id, targets);
            }
        };
    }
}
