/*
 * Builds the dispatcher behind the create-internal-connection protocol method. Calling the builder
 * returns a five-argument function that hands certnames, parameters, sensitive parameters and
 * connection type to whatever receiver it is given.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.orchestrator.inventory.client.IncrementalInventoryClient;

// method builder of IncrementalInventoryClient/create-internal-connection
// [this certnames parameters sensitive-parameters connection-type]
public final class client$fn__48127 extends AFunction {
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Var protocol = RT.var("galvotor.orchestrator.inventory.client", "IncrementalInventoryClient");
    static final Keyword method = RT.keyword(null, "create-internal-connection");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object x, Object certnames, Object parameters, Object sensitiveParameters,
                                 Object connectionType) {
                // A receiver whose class implements the interface directly gets a plain Java
                // method call, with no protocol lookup.
                if (x instanceof IncrementalInventoryClient)
                    return ((IncrementalInventoryClient) x).create_internal_connection(certnames, parameters,
                            sensitiveParameters, connectionType);
                // Any other receiver is resolved through find-protocol-method against the protocol
                // var's current root on each call, so runtime extensions are found. A type with no
                // extension fails inside that lookup.
                return ((IFn) ((IFn) findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, x))
                        .invoke(x, certnames, parameters, sensitiveParameters, connectionType);
            }
        };
    }
}
