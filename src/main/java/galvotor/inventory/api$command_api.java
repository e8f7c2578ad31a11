/*
 * Builds the "/command" routes, each accepting POST only and wrapped by wrap-content-type-json.
 * One local Route class serves all four paths, and its int picks the command function. Every call
 * parses the body, takes the user from :subject and the IP via extract-ip-address, then
 * dispatches. Creating and deleting a regular connection also submit a follow-up action through
 * submit!.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn command-api [config db key-entries activity-service rbac-service submit!]): the bidi routes
// ["/command" {"/create-connection" {:post ..} "/create-internal-connection" {:post ..}
//              "/delete-connection" {:post ..} "/overwrite-connections" {:post ..}}], JSON bodies only
public final class api$command_api extends AFunction {
    static final Var tryParseBody = RT.var("galvotor.inventory.api", "try-parse-body");
    static final Var extractIp = RT.var("galvotor.inventory.utils", "extract-ip-address");
    static final Var contentTypeJson = RT.var("galvotor.inventory.middleware", "wrap-content-type-json");
    static final Var create = RT.var("galvotor.inventory.command", "maybe-create-connection");
    static final Var createInternal = RT.var("galvotor.inventory.command", "maybe-create-internal-connection");
    static final Var delete = RT.var("galvotor.inventory.command", "delete-connection");
    static final Var overwrite = RT.var("galvotor.inventory.command", "overwrite-connections");
    static final Var baseAddAction = RT.var("galvotor.inventory.api", "base-add-action");
    static final Var baseRemoveAction = RT.var("galvotor.inventory.api", "base-remove-action");
    static final Keyword post = RT.keyword(null, "post");
    static final Keyword subject = RT.keyword(null, "subject");
    static final Keyword puppetdbUrl = RT.keyword(null, "puppetdb-url");
    static final Keyword authClient = RT.keyword(null, "auth-client");

    public Object invoke(Object config, Object db, Object keyEntries, Object activityService, Object rbacService, Object submit) {
        // Route numbers: 0 is create-connection, 1 is create-internal-connection, 2 is
        // delete-connection, and any other value is overwrite-connections.
        class Route extends AFunction {
            final int route;
            Route(int route) { this.route = route; }

            public Object invoke(Object request) {
                // Body, user and IP are computed for every route, even routes 1 and 3, which never
                // use the IP.
                Object body = ((IFn) tryParseBody.getRawRoot()).invoke(request);
                Object user = RT.get(request, subject);
                Object ip = ((IFn) extractIp.getRawRoot()).invoke(request);
                switch (route) {
                    case 0:
                        Object created = ((IFn) create.getRawRoot()).invoke(config, body, user, db, keyEntries, activityService, rbacService, ip);
                        ((IFn) submit).invoke(baseAddAction.getRawRoot());
                        return created;
                    case 1:
                        // Internal creation gets no activity service or IP and submits nothing.
                        return ((IFn) createInternal.getRawRoot()).invoke(body, user, db, keyEntries, rbacService);
                    case 2:
                        Object deleted = ((IFn) delete.getRawRoot()).invoke(body, user, db, activityService, rbacService, ip);
                        ((IFn) submit).invoke(baseRemoveAction.getRawRoot());
                        return deleted;
                    default:
                        // The default case handles route 3 and passes only :puppetdb-url and
                        // :auth-client from config, not the whole config.
                        return ((IFn) overwrite.getRawRoot()).invoke(body, user, db, keyEntries, rbacService,
                                RT.get(config, puppetdbUrl), RT.get(config, authClient));
                }
            }
        }
        IFn json = (IFn) contentTypeJson.getRawRoot();
        // Only :post is mapped under each path, so other methods on these paths find no handler
        // here.
        return RT.vector("/command", RT.mapUniqueKeys(
                "/create-connection", RT.mapUniqueKeys(post, json.invoke(new Route(0))),
                "/create-internal-connection", RT.mapUniqueKeys(post, json.invoke(new Route(1))),
                "/delete-connection", RT.mapUniqueKeys(post, json.invoke(new Route(2))),
                "/overwrite-connections", RT.mapUniqueKeys(post, json.invoke(new Route(3)))));
    }
}
