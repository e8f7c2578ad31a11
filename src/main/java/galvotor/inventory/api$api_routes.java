/*
 * Assembles the bidi route tree under api-prefix: the command routes, then the query routes, then
 * a catch-all. config, db, key entries and services are handed to command-api and query-api as
 * each needs them.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn api-routes [config api-prefix rbac-service activity-service db key-entries submit!]
//   [api-prefix [(command-api ...) (query-api ...) [true not-found]]])
public final class api$api_routes extends AFunction {
    static final Var commandApi = RT.var("galvotor.inventory.api", "command-api");
    static final Var queryApi = RT.var("galvotor.inventory.api", "query-api");
    static final Var jsonResponse = RT.var("galvotor.inventory.utils", "json-response");
    static final Keyword kind = RT.keyword(null, "kind");
    static final Keyword msg = RT.keyword(null, "msg");
    static final Keyword notFound = RT.keyword("galvotor.inventory", "not-found");

    public Object invoke(Object config, Object apiPrefix, Object rbacService, Object activityService, Object db,
                         Object keyEntries, Object submit) {
        // Answers any request that matches no other route with a JSON 404 whose :kind is
        // :galvotor.inventory/not-found and whose :msg is "No such route".
        IFn notFoundHandler = new AFunction() {
            public Object invoke(Object request) {
                return ((IFn) jsonResponse.getRawRoot()).invoke(RT.mapUniqueKeys(kind, notFound, msg, "No such route"), 404L);
            }
        };
        // bidi tries vector routes in order. The true pattern matches everything, so it must stay
        // last or it would shadow the command and query routes.
        return RT.vector(apiPrefix, RT.vector(
                ((IFn) commandApi.getRawRoot()).invoke(config, db, keyEntries, activityService, rbacService, submit),
                ((IFn) queryApi.getRawRoot()).invoke(db, keyEntries, rbacService),
                RT.vector(Boolean.TRUE, notFoundHandler)));
    }
}
