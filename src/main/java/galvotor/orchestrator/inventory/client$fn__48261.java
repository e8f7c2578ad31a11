package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn delete-connection* [http-client base-url headers connection-ids]): deletes those connections
public final class client$fn__48261 extends AFunction {
    static final Var delete = RT.var("galvotor.orchestrator.inventory.client", "delete-connection*");
    static final Var inventoryRequest = RT.var("galvotor.orchestrator.inventory.client", "inventory-request");

    /**
     * Binds delete-connection* as a var root. The function posts the ids under :connection_ids to
     * the delete command endpoint.
     */
    public Object invoke() {
        delete.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object baseUrl, Object headers, Object connectionIds) {
                // The result is whatever inventory-request returns, passed back untouched. No
                // field is extracted, unlike the query and create functions.
                return ((IFn) inventoryRequest.getRawRoot()).invoke(httpClient, baseUrl + "/command/delete-connection",
                        headers, RT.mapUniqueKeys(RT.keyword(null, "connection_ids"), connectionIds));
            }
        });
        return delete;
    }
}
