/*
 * Installs query-connections as its var's root. The function sends the payload to the inventory's
 * connection query endpoint through inventory-request and keeps only the :items of the reply.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn query-connections [http-client base-url headers payload]): the connections (with their sensitive
// parameters) the bulk query {:certnames [..]} / {:connection_ids [..]} finds
public final class client$fn__48199 extends AFunction {
    static final Var queryConnections = RT.var("galvotor.orchestrator.inventory.client", "query-connections");
    static final Var inventoryRequest = RT.var("galvotor.orchestrator.inventory.client", "inventory-request");

    public Object invoke() {
        queryConnections.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object baseUrl, Object headers, Object payload) {
                return RT.get(((IFn) inventoryRequest.getRawRoot()).invoke(httpClient,
                        baseUrl + "/query/connections?sensitive=true", headers, payload), RT.keyword(null, "items"));
            }
        });
        return queryConnections;
    }
}
