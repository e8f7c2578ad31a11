/*
 * Answers a bulk lookup. It chooses which database queries to run from the payload's :certnames
 * and :connection_ids, limits the columns to :extract, passes the rows through
 * add-sensitive-parameters, and wraps them as {:items ...} via json-response.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn retrieve-bulk-connections [db sensitive? payload key-entries subject rbac-service]): 200
// {:items [..]} of the discoverable connections holding any of the payload's :certnames and of the
// connections whose id is among its :connection_ids (each once); every discoverable one when neither.
public final class query$retrieve_bulk_connections extends AFunction {
    static final Var getConnections = RT.var("galvotor.inventory.database", "get-connections");
    static final Var getByCertnames = RT.var("galvotor.inventory.database", "get-connections-by-certnames");
    static final Var getByIds = RT.var("galvotor.inventory.database", "get-connections-by-ids");
    static final Var strToUuid = RT.var("galvotor.inventory.utils", "str->uuid");
    static final Var addSensitive = RT.var("galvotor.inventory.query", "add-sensitive-parameters");
    static final Var jsonResponse = RT.var("galvotor.inventory.utils", "json-response");
    static final Var mapv = RT.var("clojure.core", "mapv");
    static final Var concat = RT.var("clojure.core", "concat");
    static final Var distinct = RT.var("clojure.core", "distinct");
    static final Keyword certnames = RT.keyword(null, "certnames");
    static final Keyword connectionIds = RT.keyword(null, "connection_ids");
    static final Keyword extract = RT.keyword(null, "extract");
    static final Keyword items = RT.keyword(null, "items");

    public Object invoke(Object db, Object sensitive, Object payload, Object keyEntries, Object subject, Object rbacService) {
        Object names = RT.get(payload, certnames);
        Object ids = RT.get(payload, connectionIds);
        Object fields = RT.get(payload, extract);
        Object connections;
        // Only when both keys are absent or nil is every discoverable connection listed; an empty
        // vector is not nil, so {:certnames []} takes the other branch.
        if (names == null && ids == null) {
            connections = ((IFn) getConnections.getRawRoot()).invoke(db, fields, null);
        } else {
            // RT.seq turns nil or empty ids into nil, so mapv then yields an empty vector;
            // otherwise each id string is converted with str->uuid.
            Object uuids = ((IFn) mapv.getRawRoot()).invoke(strToUuid.getRawRoot(), RT.seq(ids));
            // get-connections-by-ids always runs in this branch, even with no uuids, while the
            // certname query runs only for non-nil names; distinct keeps a row found by both
            // routes once, at its first position.
            connections = ((IFn) distinct.getRawRoot()).invoke(((IFn) concat.getRawRoot()).invoke(
                    names == null ? null : ((IFn) getByCertnames.getRawRoot()).invoke(db, fields, names),
                    ((IFn) getByIds.getRawRoot()).invoke(db, fields, uuids)));
        }
        // The sensitive? flag and the permission check apply once, to the merged list.
        Object result = ((IFn) addSensitive.getRawRoot()).invoke(db, sensitive, keyEntries, subject, rbacService, connections);
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(items, result));
    }
}
