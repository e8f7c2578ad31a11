/*
 * Builds the bidi route tree for /plan_jobs, with four GET handlers bound to one database. Each
 * handler is a Route closure over that database, and its index picks the plan-jobs function that
 * receives the request. Each handler map is wrapped by bidi's tag with a route keyword naming the
 * endpoint.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn app [database]) : ["/plan_jobs" [["" GET list] [["/" :job-id] GET info] [["/" :job-id "/events"] GET]
//   [["/" :job-id "/events/" :event-id] GET]]], each tagged
public final class plan_jobs$app extends AFunction {
    static final String P = "galvotor.orchestrator.api.plan-jobs";
    static final Var listJobs = RT.var(P, "list-jobs"), jobInfo = RT.var(P, "job-info");
    static final Var jobEvents = RT.var(P, "job-events"), jobEvent = RT.var(P, "job-event");
    static final Var orderable = RT.var("galvotor.orchestrator.plan-job", "orderable-plan-job-fields");
    static final Var tag = RT.var("bidi.bidi", "tag");
    static final Keyword get = RT.keyword(null, "get"), jobId = RT.keyword(null, "job-id"), eventId = RT.keyword(null, "event-id");

    public Object invoke(Object database) {
        // Route captures the database argument, so each call to app yields its own set of handlers
        // for that database.
        class Route extends AFunction {
            final int route;
            Route(int route) { this.route = route; }

            /**
             * The handler vars are read with getRawRoot on every request, so a redefined handler
             * takes effect without rebuilding the routes.
             */
            public Object invoke(Object request) {
                // Index 0 also passes the orderable plan-job fields to list-jobs, and 1 and 2 pass
                // only the database and request. Any other index, including 3, reaches job-event.
                switch (route) {
                    case 0: return ((IFn) listJobs.getRawRoot()).invoke(database, orderable.getRawRoot(), request);
                    case 1: return ((IFn) jobInfo.getRawRoot()).invoke(database, request);
                    case 2: return ((IFn) jobEvents.getRawRoot()).invoke(database, request);
                    default: return ((IFn) jobEvent.getRawRoot()).invoke(database, request);
                }
            }
        }
        // The resulting paths are /plan_jobs, /plan_jobs/<job-id>, /plan_jobs/<job-id>/events and
        // /plan_jobs/<job-id>/events/<event-id>. The empty-string route matches /plan_jobs itself.
        IFn t = (IFn) tag.getRawRoot();
        return RT.vector("/plan_jobs", RT.vector(
                RT.vector("", t.invoke(RT.mapUniqueKeys(get, new Route(0)), RT.keyword(null, "plan-jobs-list"))),
                RT.vector(RT.vector("/", jobId), t.invoke(RT.mapUniqueKeys(get, new Route(1)), RT.keyword(null, "plan-jobs-info"))),
                RT.vector(RT.vector("/", jobId, "/events"), t.invoke(RT.mapUniqueKeys(get, new Route(2)), RT.keyword(null, "plan-jobs-events"))),
                RT.vector(RT.vector("/", jobId, "/events/", eventId), t.invoke(RT.mapUniqueKeys(get, new Route(3)), RT.keyword(null, "plan-jobs-event")))));
    }
}
