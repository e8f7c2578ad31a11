/*
 * Builds the "/query" routes: GET and POST on "/connections", and GET on "/connections/" followed
 * by an id. A single local Route class serves all three, and its int picks the retrieval function.
 * Every call validates the sensitive flag, normalizes extract and reads the user, then passes db,
 * key entries, user and rbac-service to the matching galvotor.inventory.query function. Only the
 * POST route is wrapped by wrap-content-type-json.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn query-api [db key-entries rbac-service]): the bidi routes ["/query" {"/connections" {:get .. :post ..}
// ["/connections/" :id] {:get ..}}]; query params sensitive, certname, extract (repeatable)
public final class api$query_api extends AFunction {
    static final Var tryParseBody = RT.var("galvotor.inventory.api", "try-parse-body");
    static final Var validateSchema = RT.var("galvotor.inventory.schema", "validate-schema");
    static final Var sensitiveSchema = RT.var("galvotor.inventory.schema", "sensitive-schema");
    static final Var certnameSchema = RT.var("galvotor.inventory.schema", "maybe-certname-schema");
    static final Var payloadSchema = RT.var("galvotor.inventory.schema", "bulk-query-payload-schema");
    static final Var contentTypeJson = RT.var("galvotor.inventory.middleware", "wrap-content-type-json");
    static final Var retrieve = RT.var("galvotor.inventory.query", "retrieve-connections");
    static final Var retrieveBulk = RT.var("galvotor.inventory.query", "retrieve-bulk-connections");
    static final Var retrieveById = RT.var("galvotor.inventory.query", "retrieve-connection-by-id");
    static final Keyword get = RT.keyword(null, "get");
    static final Keyword post = RT.keyword(null, "post");
    static final Keyword id = RT.keyword(null, "id");
    static final Keyword queryParams = RT.keyword(null, "query-params");
    static final Keyword routeParams = RT.keyword(null, "route-params");
    static final Keyword subject = RT.keyword(null, "subject");

    public Object invoke(Object db, Object keyEntries, Object rbacService) {
        // Route numbers: 0 is GET /connections, 1 is POST /connections, and any other value is GET
        // by id.
        class Route extends AFunction {
            final int route;
            Route(int route) { this.route = route; }

            public Object invoke(Object request) {
                IFn validate = (IFn) validateSchema.getRawRoot();
                Object params = RT.get(request, queryParams);
                // Query parameters are keyed by strings, so "sensitive" is looked up as a string
                // and validated on every route, including the bulk one.
                Object sensitive = validate.invoke(RT.get(params, "sensitive"), sensitiveSchema.getRawRoot());
                // Only the string "true" or Boolean true turns sensitive mode on; "TRUE", "1" or a
                // missing parameter leave it off.
                boolean sensitiveQ = "true".equals(sensitive) || Boolean.TRUE.equals(sensitive);
                Object extract = RT.get(params, "extract");
                // A single extract=x arrives as a String and becomes ["x"]. A repeated parameter
                // already arrives as a collection and passes unchanged. A missing one stays nil.
                if (extract instanceof String) extract = RT.vector(extract);
                Object user = RT.get(request, subject);
                if (route == 0) {
                    // certname is read only for GET /connections; the value returned by
                    // validate-schema is what retrieve-connections receives.
                    Object certname = validate.invoke(RT.get(params, "certname"), certnameSchema.getRawRoot());
                    return ((IFn) retrieve.getRawRoot()).invoke(db, sensitiveQ, certname, extract, keyEntries, user, rbacService);
                }
                if (route == 1) {
                    // The bulk route validates the parsed body against the bulk payload schema
                    // instead of using certname or extract from the query string.
                    Object payload = validate.invoke(((IFn) tryParseBody.getRawRoot()).invoke(request), payloadSchema.getRawRoot());
                    return ((IFn) retrieveBulk.getRawRoot()).invoke(db, sensitiveQ, payload, keyEntries, user, rbacService);
                }
                // The id comes from :route-params, which bidi fills from the :id segment of the
                // path; extract applies here as well.
                return ((IFn) retrieveById.getRawRoot()).invoke(db, sensitiveQ, RT.get(RT.get(request, routeParams), id),
                        extract, keyEntries, user, rbacService);
            }
        }
        // The vector key ["/connections/" :id] is a bidi pattern that binds the rest of the path
        // to :id.
        return RT.vector("/query", RT.mapUniqueKeys(
                "/connections", RT.mapUniqueKeys(get, new Route(0), post, ((IFn) contentTypeJson.getRawRoot()).invoke(new Route(1))),
                RT.vector("/connections/", id), RT.mapUniqueKeys(get, new Route(2))));
    }
}
