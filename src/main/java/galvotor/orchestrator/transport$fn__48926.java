/*
 * Builds the dispatch function for run-command. The returned function calls run_command directly
 * on OrchestratorTransport implementers and otherwise finds an extension through
 * find-protocol-method.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.transport.OrchestratorTransport;

// method builder of OrchestratorTransport/run-command [this job-id options target]
public final class transport$fn__48926 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.transport", "OrchestratorTransport");
    static final Keyword method = RT.keyword(null, "run-command");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object job_id, Object options, Object target) {
                // Objects that implement the interface take this branch, with no lookup.
                if (x instanceof OrchestratorTransport)
                    return ((OrchestratorTransport) x).run_command(job_id, options, target);
                // Any other type is looked up again on every call and invoked with x, job_id,
                // options and target.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, job_id, options, target);
            }
        };
    }
}
