/*
 * Builds the dispatch function for all-transports, which has a one-argument and a two-argument
 * form. Each arity calls straight through the TransportStore interface when the receiver
 * implements it. Otherwise it asks find-protocol-method for the implementation extended to the
 * receiver's type and calls that with the same arguments.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.transport_store.TransportStore;

// method builder of TransportStore/all-transports [this] [this environment]
public final class transport_store$fn__57788 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.transport-store", "TransportStore");
    static final Keyword method = RT.keyword(null, "all-transports");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x) {
                if (x instanceof TransportStore)
                    return ((TransportStore) x).all_transports();
                // The protocol var's root is read on every call, so extensions registered after
                // this function was built are still found.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x);
            }

            public Object invoke(Object x, Object environment) {
                if (x instanceof TransportStore)
                    return ((TransportStore) x).all_transports(environment);
                // Uses the same :all-transports keyword lookup as the one-argument arity, then
                // passes the environment as the second argument.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, environment);
            }
        };
    }
}
