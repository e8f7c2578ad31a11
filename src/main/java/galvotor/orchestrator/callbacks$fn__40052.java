/*
 * Builds the dispatch function for CallbackDispatch's submit method, covering both arities,
 * without and with a node argument. Each arity calls the interface method straight when the target
 * implements CallbackDispatch, and otherwise looks up the protocol implementation for the target's
 * type under :submit.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.callbacks.CallbackDispatch;

// method builder of CallbackDispatch/submit ([this callback event-type event-id] [... node])
public final class callbacks$fn__40052 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.callbacks", "CallbackDispatch");
    static final Keyword method = RT.keyword(null, "submit");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object callback, Object eventType, Object eventId) {
                if (x instanceof CallbackDispatch) return ((CallbackDispatch) x).submit(callback, eventType, eventId);
                // The lookup runs on every call; the found function gets the target first, then
                // the remaining arguments in order.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, callback, eventType, eventId);
            }

            // Same routing for the five-argument form, so a node reaches submit only through this
            // arity.
            public Object invoke(Object x, Object callback, Object eventType, Object eventId, Object node) {
                if (x instanceof CallbackDispatch)
                    return ((CallbackDispatch) x).submit(callback, eventType, eventId, node);
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, callback, eventType, eventId, node);
            }
        };
    }
}
