package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn create-internal-connection* [http-client base-url headers certnames parameters sensitive-parameters
// connection-type]): id of the new internal (undiscoverable) connection
public final class client$fn__48234 extends AFunction {
    static final Var create = RT.var("galvotor.orchestrator.inventory.client", "create-internal-connection*");
    static final Var inventoryRequest = RT.var("galvotor.orchestrator.inventory.client", "inventory-request");

    /**
     * Binds create-internal-connection* as a var root. Each call builds the command body, sends it
     * through inventory-request, and extracts the new connection's id.
     */
    public Object invoke() {
        create.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object baseUrl, Object headers, Object certnames, Object parameters,
                                 Object sensitiveParameters, Object connectionType) {
                // The body's JSON-facing keys differ from the argument names: connection-type is
                // sent as :type and sensitive-parameters as :sensitive_parameters. All four
                // entries are always present, even when nil.
                Object body = RT.mapUniqueKeys(RT.keyword(null, "certnames"), certnames, RT.keyword(null, "type"),
                        connectionType, RT.keyword(null, "parameters"), parameters,
                        RT.keyword(null, "sensitive_parameters"), sensitiveParameters);
                // Only :connection_id is taken from the reply. A reply lacking it yields nil
                // rather than an error here.
                return RT.get(((IFn) inventoryRequest.getRawRoot()).invoke(httpClient,
                        baseUrl + "/command/create-internal-connection", headers, body), RT.keyword(null, "connection_id"));
            }
        });
        return create;
    }
}
