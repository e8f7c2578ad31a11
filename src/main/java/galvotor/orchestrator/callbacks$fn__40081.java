/*
 * Builds the dispatch function for CallbackDispatch's store-callbacks method: the returned
 * function takes the target plus action id, action type, action name and callbacks.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.callbacks.CallbackDispatch;

// method builder of CallbackDispatch/store-callbacks [this action-id action-type action-name callbacks]
public final class callbacks$fn__40081 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.callbacks", "CallbackDispatch");
    static final Keyword method = RT.keyword(null, "store-callbacks");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object actionId, Object actionType, Object actionName, Object callbacks) {
                // The Clojure name store-callbacks maps to the Java method store_callbacks on the
                // interface.
                if (x instanceof CallbackDispatch)
                    return ((CallbackDispatch) x).store_callbacks(actionId, actionType, actionName, callbacks);
                // Types that only extend the protocol are resolved under :store-callbacks on each
                // call and get the same five arguments.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, actionId, actionType, actionName, callbacks);
            }
        };
    }
}
