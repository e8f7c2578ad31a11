/*
 * Lists connections: get-connections with the extract columns and certname, then
 * add-sensitive-parameters, then json-response wrapping the result under :items.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn retrieve-connections [db sensitive? certname extract key-entries subject rbac-service]):
// 200 {:items [..]} of the discoverable connections (holding certname when given).
public final class query$retrieve_connections extends AFunction {
    static final Var getConnections = RT.var("galvotor.inventory.database", "get-connections");
    static final Var addSensitive = RT.var("galvotor.inventory.query", "add-sensitive-parameters");
    static final Var jsonResponse = RT.var("galvotor.inventory.utils", "json-response");
    static final Keyword items = RT.keyword(null, "items");

    public Object invoke(Object db, Object sensitive, Object certname, Object extract, Object keyEntries,
                         Object subject, Object rbacService) {
        // Passing a nil certname is the same call the bulk lookup makes to list every discoverable
        // connection.
        Object connections = ((IFn) getConnections.getRawRoot()).invoke(db, extract, certname);
        // When sensitive? is truthy and the subject lacks permission, ::not-permitted propagates
        // out of this function after the database read has already run.
        Object result = ((IFn) addSensitive.getRawRoot()).invoke(db, sensitive, keyEntries, subject, rbacService, connections);
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(items, result));
    }
}
