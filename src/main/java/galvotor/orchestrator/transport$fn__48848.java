/*
 * Builds the dispatch function for the run-task protocol method. The returned function calls
 * run_task directly on objects that implement the OrchestratorTransport interface. For any other
 * object it looks up an extension through find-protocol-method.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.transport.OrchestratorTransport;

// method builder of OrchestratorTransport/run-task [this internal-kill-fn job-id options task-data target]
public final class transport$fn__48848 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.transport", "OrchestratorTransport");
    static final Keyword method = RT.keyword(null, "run-task");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object internal_kill_fn, Object job_id, Object options, Object task_data, Object target) {
                // Objects that implement the interface take this branch and need no lookup.
                if (x instanceof OrchestratorTransport)
                    return ((OrchestratorTransport) x).run_task(internal_kill_fn, job_id, options, task_data, target);
                // For other types, the implementation is looked up on every call from the protocol
                // map and method keyword, then called with x and all five arguments.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, internal_kill_fn, job_id, options, task_data, target);
            }
        };
    }
}
