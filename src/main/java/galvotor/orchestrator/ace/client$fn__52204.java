/*
 * Returns the dispatch function for the ace-run-task protocol method. Receivers implementing the
 * AceClient interface are called directly through ace_run_task. Other receivers get their
 * implementation from find-protocol-method on the AceClient protocol var and are called with the
 * same five arguments.
 */
package galvotor.orchestrator.ace;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.ace.client.AceClient;

// method builder of AceClient/ace-run-task [this target task parameters timeout]
public final class client$fn__52204 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.ace.client", "AceClient");
    static final Keyword method = RT.keyword(null, "ace-run-task");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object target, Object task, Object parameters, Object timeout) {
                // Direct interface call for types that implement AceClient in their own
                // definition; this skips the protocol lookup below.
                if (x instanceof AceClient)
                    return ((AceClient) x).ace_run_task(target, task, parameters, timeout);
                // The lookup uses x's class, and the found function is called with x first and
                // then target, task, parameters and timeout.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, target, task, parameters, timeout);
            }
        };
    }
}
