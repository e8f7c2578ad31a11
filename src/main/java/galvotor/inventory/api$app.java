/*
 * Builds the Ring handler for the inventory API by turning api-routes into a bidi handler and
 * wrapping it in middleware. Each wrapper takes the handler built so far, so the last one applied
 * is outermost. Incoming requests pass through catch-500s, params, token access, accepts-json,
 * exception handling and schema-validation errors, in that order, before reaching the routes.
 */
package galvotor.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn app [config api-prefix rbac-service activity-service db key-entries submit!]
//   (-> (bidi.ring/make-handler (api-routes ...)) wrap-schema-validation-errors wrap-exception-handling
//       wrap-accepts-json (wrap-token-access rbac-service) wrap-params wrap-catch-500s))
public final class api$app extends AFunction {
    static final Var apiRoutes = RT.var("galvotor.inventory.api", "api-routes");
    static final Var makeHandler = RT.var("bidi.ring", "make-handler");
    static final Var schemaErrors = RT.var("galvotor.inventory.middleware", "wrap-schema-validation-errors");
    static final Var exceptionHandling = RT.var("galvotor.inventory.middleware", "wrap-exception-handling");
    static final Var acceptsJson = RT.var("galvotor.inventory.middleware", "wrap-accepts-json");
    static final Var tokenAccess = RT.var("galvotor.rbac.consumer", "wrap-token-access");
    static final Var params = RT.var("ring.middleware.params", "wrap-params");
    static final Var catch500s = RT.var("galvotor.inventory.middleware", "wrap-catch-500s");

    public Object invoke(Object config, Object apiPrefix, Object rbacService, Object activityService, Object db,
                         Object keyEntries, Object submit) {
        // All seven arguments are forwarded to api-routes; the middleware below reuses only
        // rbac-service.
        Object handler = ((IFn) makeHandler.getRawRoot()).invoke(((IFn) apiRoutes.getRawRoot()).invoke(config, apiPrefix,
                rbacService, activityService, db, keyEntries, submit));
        // Applied first, so it sits closest to the routes and sees their results before any other
        // wrapper.
        handler = ((IFn) schemaErrors.getRawRoot()).invoke(handler);
        handler = ((IFn) exceptionHandling.getRawRoot()).invoke(handler);
        handler = ((IFn) acceptsJson.getRawRoot()).invoke(handler);
        handler = ((IFn) tokenAccess.getRawRoot()).invoke(handler, rbacService);
        // wrap-params sits outside routing, so :query-params is filled with string keys before
        // query-api reads them.
        handler = ((IFn) params.getRawRoot()).invoke(handler);
        // Applied last, so it is the outermost layer and the first to see each request.
        return ((IFn) catch500s.getRawRoot()).invoke(handler);
    }
}
