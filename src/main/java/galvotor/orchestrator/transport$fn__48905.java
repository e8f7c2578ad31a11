/*
 * Builds the dispatch function for apply-puppet-code. The returned function calls the interface
 * method directly on OrchestratorTransport implementers and otherwise finds an extension through
 * find-protocol-method.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.transport.OrchestratorTransport;

// method builder of OrchestratorTransport/apply-puppet-code [this job-id code apply-options source target]
public final class transport$fn__48905 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.transport", "OrchestratorTransport");
    static final Keyword method = RT.keyword(null, "apply-puppet-code");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object job_id, Object code, Object apply_options, Object source, Object target) {
                // Objects that implement the interface are dispatched directly, and the argument
                // order matches the protocol's arglist.
                if (x instanceof OrchestratorTransport)
                    return ((OrchestratorTransport) x).apply_puppet_code(job_id, code, apply_options, source, target);
                // For other types, the implementation is found through the protocol map on each
                // call and invoked with x and all five arguments.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, job_id, code, apply_options, source, target);
            }
        };
    }
}
