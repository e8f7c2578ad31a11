/*
 * Builds the function behind PuppetRunDispatch/run-puppet-on-node, which takes a dispatcher, a
 * node, a job id, options, a kill function and a timeout. A dispatcher that implements the Java
 * PuppetRunDispatch interface gets the direct method call. Any other value goes to the
 * implementation that find-protocol-method finds for its type, with all six arguments in the same
 * order.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.puppet_run_dispatch.PuppetRunDispatch;

// method builder of PuppetRunDispatch/run-puppet-on-node [this node job-id options kill-fn timeout]
public final class puppet_run_dispatch$fn__49893 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.puppet-run-dispatch", "PuppetRunDispatch");
    static final Keyword method = RT.keyword(null, "run-puppet-on-node");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object node, Object job_id, Object options, Object kill_fn, Object timeout) {
                if (x instanceof PuppetRunDispatch)
                    return ((PuppetRunDispatch) x).run_puppet_on_node(node, job_id, options, kill_fn, timeout);
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, node, job_id, options, kill_fn, timeout);
            }
        };
    }
}
