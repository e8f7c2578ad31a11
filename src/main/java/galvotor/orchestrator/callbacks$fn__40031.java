/*
 * Builds the dispatch function for the enqueue method of CallbackDispatch. The returned function
 * takes the target and five arguments and forwards them unchanged to the target's enqueue
 * implementation.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.callbacks.CallbackDispatch;

// method builder of CallbackDispatch/enqueue [this callback-id event-type event-id invocation-id node]
public final class callbacks$fn__40031 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.callbacks", "CallbackDispatch");
    static final Keyword method = RT.keyword(null, "enqueue");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object callbackId, Object eventType, Object eventId, Object invocationId,
                                 Object node) {
                // Values implementing the CallbackDispatch interface are called directly.
                if (x instanceof CallbackDispatch)
                    return ((CallbackDispatch) x).enqueue(callbackId, eventType, eventId, invocationId, node);
                // Otherwise the implementation extended to the value's type is found under
                // :enqueue on every call, then invoked with the same arguments.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, callbackId, eventType, eventId, invocationId, node);
            }
        };
    }
}
