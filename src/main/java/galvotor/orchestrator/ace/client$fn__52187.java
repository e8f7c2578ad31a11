/*
 * Returns the dispatch function for the ace-execute-catalog protocol method. A receiver
 * implementing the AceClient interface is called directly. Any other receiver has its
 * implementation looked up with find-protocol-method on the AceClient protocol var, which is then
 * called with the same four arguments.
 */
package galvotor.orchestrator.ace;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.ace.client.AceClient;

// method builder of AceClient/ace-execute-catalog [this target compiler-options timeout]
public final class client$fn__52187 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.ace.client", "AceClient");
    static final Keyword method = RT.keyword(null, "ace-execute-catalog");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object target, Object compiler_options, Object timeout) {
                // The interface check is the direct path for types that implement the protocol in
                // their own definition; other types are resolved through the protocol on each
                // call.
                if (x instanceof AceClient)
                    return ((AceClient) x).ace_execute_catalog(target, compiler_options, timeout);
                // find-protocol-method picks the implementation registered for the receiver's
                // class. That implementation receives x first, like the interface method's this.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, target, compiler_options, timeout);
            }
        };
    }
}
