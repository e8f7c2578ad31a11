/*
 * Builds the whole bidi route tree. The v1 branch gets every function in it wrapped with user
 * details and the caller's authorization check. The v2 branch is built by v2-api, and a final
 * catch-all answers any other path with a JSON 404. The root handler and the not-found handler
 * both reply through json-response.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Fn;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn api-routes [config feature-flags wrap-with-authorization-check encryption-key orch-reset]) :
// ["" [["/v1" [["" root] ["/" root] (command-api config) & (query-api config feature-flags)]] (v2-api ...) [true 404]]];
// every v1 handler wrapped (wrap-with-authorization-check (wrap-user-details handler))
public final class api$api_routes extends AFunction {
    static final String API = "galvotor.orchestrator.api";
    /**
     * The Vars are resolved when the class loads, but their values are read with getRawRoot on
     * each call, so a later build picks up a changed root.
     */
    static final Var rootDoc = RT.var(API, "root-doc"), queryApi = RT.var(API, "query-api");
    static final Var commandApi = RT.var(API, "command-api"), v2Api = RT.var(API, "v2-api");
    static final Var wrapUserDetails = RT.var("galvotor.orchestrator.utils", "wrap-user-details");
    static final Var jsonResponse = RT.var("galvotor.orchestrator.utils", "json-response");
    static final Var postwalk = RT.var("clojure.walk", "postwalk");
    static final Var tag = RT.var("bidi.bidi", "tag");
    static final Keyword kind = RT.keyword(null, "kind"), msg = RT.keyword(null, "msg");
    static final Keyword notFound = RT.keyword("galvotor.orchestrator", "not-found");

    public Object invoke(Object config, Object featureFlags, Object wrapAuth, Object encryptionKey, Object orchReset) {
        IFn json = (IFn) jsonResponse.getRawRoot();
        // The root handler is tagged :root so that route matching can report that tag. Both the
        // bare "" path and "/" lead to this same handler.
        Object root = ((IFn) tag.getRawRoot()).invoke(RT.mapUniqueKeys(RT.keyword(null, "get"), new AFunction() {
            public Object invoke(Object request) {
                return json.invoke(((IFn) rootDoc.getRawRoot()).invoke(request));
            }
        }), RT.keyword(null, "root"));
        IPersistentVector routes = RT.vector(RT.vector("", root), RT.vector("/", root),
                ((IFn) commandApi.getRawRoot()).invoke(config));
        // cons on a vector appends at the end. The v1 order is therefore root, root, the command
        // route, then the query routes in the order query-api returns them.
        for (Object r : (Iterable) ((IFn) queryApi.getRawRoot()).invoke(config, featureFlags)) routes = routes.cons(r);
        // postwalk visits every nested element bottom-up. Path strings, patterns and keywords pass
        // through unchanged, so only functions are replaced.
        Object v1 = ((IFn) postwalk.getRawRoot()).invoke(new AFunction() {
            public Object invoke(Object x) {
                // wrap-user-details wraps the handler first and the authorization wrapper wraps
                // that. The function returned by the authorization wrapper is therefore the one
                // invoked first on a request.
                return x instanceof Fn ? ((IFn) wrapAuth).invoke(((IFn) wrapUserDetails.getRawRoot()).invoke(x)) : x;
            }
        }, routes);
        IFn notFoundHandler = new AFunction() {
            public Object invoke(Object request) {
                // The message echoes the request :uri, so a request for "/nope" gets "No such
                // route: /nope" with status 404.
                return json.invoke(RT.mapUniqueKeys(kind, notFound, msg, "No such route: " + RT.get(request, RT.keyword(null, "uri"))), 404L);
            }
        };
        // bidi tries these branches in order. The [true handler] entry has to stay last because
        // true matches any path not taken by "/v1" or the v2 branch.
        return RT.vector("", RT.vector(RT.vector("/v1", v1),
                ((IFn) v2Api.getRawRoot()).invoke(config, featureFlags, wrapAuth, encryptionKey, orchReset),
                RT.vector(Boolean.TRUE, notFoundHandler)));
    }
}
