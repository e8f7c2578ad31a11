/*
 * Looks up one connection by its id. It converts the id with str->uuid and fetches the :extract
 * columns with get-connection-by-id. It then returns either a 404 JSON error or the single
 * connection after add-sensitive-parameters, unwrapped.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn retrieve-connection-by-id [db sensitive? id extract key-entries subject rbac-service]): 200 with
// the connection of that id (discoverable or not), 404 when there is none.
public final class query$retrieve_connection_by_id extends AFunction {
    static final Var getById = RT.var("galvotor.inventory.database", "get-connection-by-id");
    static final Var strToUuid = RT.var("galvotor.inventory.utils", "str->uuid");
    static final Var addSensitive = RT.var("galvotor.inventory.query", "add-sensitive-parameters");
    static final Var jsonResponse = RT.var("galvotor.inventory.utils", "json-response");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword details = RT.keyword(null, "details");
    static final Keyword idKey = RT.keyword(null, "id");

    public Object invoke(Object db, Object sensitive, Object id, Object extract, Object keyEntries,
                         Object subject, Object rbacService) {
        // toString() is called on id, so id must be non-null.
        Object uuid = ((IFn) strToUuid.getRawRoot()).invoke(id.toString());
        Object connection = ((IFn) getById.getRawRoot()).invoke(db, extract, uuid);
        // An unknown id returns before add-sensitive-parameters, so no permission check runs for
        // it.
        if (connection == null) {
            String message = String.format("No connection exists for id %s", id);
            // kind is given here as a string, not a keyword, and details echo the id as it was
            // received.
            return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(kind, "galvotor.inventory/not-found",
                    msg, message, details, RT.mapUniqueKeys(idKey, id)), 404L);
        }
        // The connection goes in a one-element vector to fit the list-based helper, and RT.first
        // takes the single result back out.
        Object result = ((IFn) addSensitive.getRawRoot()).invoke(db, sensitive, keyEntries, subject, rbacService,
                RT.vector(connection));
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.first(result));
    }
}
