/*
 * Builds the dispatch function for apply-prep. The returned function calls apply_prep directly on
 * OrchestratorTransport implementers and otherwise finds an extension through
 * find-protocol-method.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.transport.OrchestratorTransport;

// method builder of OrchestratorTransport/apply-prep [this job-id run-options target]
public final class transport$fn__48943 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.transport", "OrchestratorTransport");
    static final Keyword method = RT.keyword(null, "apply-prep");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object job_id, Object run_options, Object target) {
                // Objects that implement the interface are dispatched directly.
                if (x instanceof OrchestratorTransport)
                    return ((OrchestratorTransport) x).apply_prep(job_id, run_options, target);
                // For other types, the extension is looked up on each call and given x, job_id,
                // run_options and target.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, job_id, run_options, target);
            }
        };
    }
}
