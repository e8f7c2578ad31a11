/*
 * Builds the deprecated v1 route tree. A single redirect handler, wrapped with a deprecation
 * notice, serves both the collection path and the numeric id path. It rebuilds the request's id
 * and query string on the new path.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Pattern;

// (defn app []): the v1 scheduled_jobs routes; their jobs live in the scheduled job manager now, so GET
// /scheduled_jobs and GET/DELETE /scheduled_jobs/:id answer 308 to /scheduled_jobs/environment_jobs[/:id]
// (query string kept), with a deprecation Warning header
public final class scheduled_jobs$app extends AFunction {
    static final Var absUrl = RT.var("galvotor.orchestrator.utils", "abs-url");
    static final Var wrapDeprecation = RT.var("galvotor.orchestrator.utils", "wrap-deprecation");
    static final Keyword routeParams = RT.keyword(null, "route-params");
    static final Keyword queryString = RT.keyword(null, "query-string");
    static final Keyword id = RT.keyword(null, "id");

    public Object invoke() {
        Object redirect = ((IFn) wrapDeprecation.getRawRoot()).invoke(
                "The v1 scheduled_jobs endpoints are deprecated: use /scheduled_jobs/environment_jobs", new AFunction() {
                    public Object invoke(Object request) {
                        // The id comes from the route's digit match. On the collection path it is
                        // absent, so no id segment is added.
                        Object jobId = RT.get(RT.get(request, routeParams), id);
                        Object query = RT.get(request, queryString);
                        // Example: GET /scheduled_jobs/42?limit=5 yields
                        // /scheduled_jobs/environment_jobs/42?limit=5, which abs-url then makes
                        // absolute.
                        String path = "/scheduled_jobs/environment_jobs" + (jobId == null ? "" : "/" + jobId)
                                + (query == null ? "" : "?" + query);
                        // A 308 status keeps the method and body, so a DELETE is retried as a
                        // DELETE at the new path.
                        return RT.mapUniqueKeys(RT.keyword(null, "status"), 308L, RT.keyword(null, "headers"),
                                RT.map("Location", ((IFn) absUrl.getRawRoot()).invoke(request, path)));
                    }
                });
        // The empty-string key matches /scheduled_jobs itself. The second key matches
        // /scheduled_jobs/ followed by digits and binds those digits to :id, which the redirect
        // reads.
        return RT.vector("/scheduled_jobs", RT.mapUniqueKeys(
                "", RT.mapUniqueKeys(RT.keyword(null, "get"), redirect),
                RT.vector("/", RT.vector(Pattern.compile("\\d+"), id)),
                RT.mapUniqueKeys(RT.keyword(null, "get"), redirect, RT.keyword(null, "delete"), redirect)));
    }
}
