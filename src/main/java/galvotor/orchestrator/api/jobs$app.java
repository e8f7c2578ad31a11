/*
 * Builds the bidi route tree for the jobs endpoints from a database, a puppetdb client and a
 * console URL. Each path gets a Route whose number selects the jobs handler it calls, and the
 * captured arguments go only where they are needed: the console URL to the nodes and events
 * handlers, the puppetdb client to the report handler. Every route accepts only GET and carries a
 * route-name tag.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn app [database puppetdb-client console-url]) : ["/jobs" [["" GET list] [["/" :job-id] GET info]
//   [["/" :job-id "/nodes"] GET] [["/" :job-id "/report"] GET] [["/" :job-id "/events"] GET]]], each tagged
public final class jobs$app extends AFunction {
    static final String jobsNs = "galvotor.orchestrator.api.jobs";
    static final Var listJobs = RT.var(jobsNs, "list-jobs"), jobInfo = RT.var(jobsNs, "job-info"), jobNodes = RT.var(jobsNs, "job-nodes");
    static final Var jobReport = RT.var(jobsNs, "job-report"), jobEvents = RT.var(jobsNs, "job-events");
    static final Var orderable = RT.var("galvotor.orchestrator.job", "orderable-job-fields");
    static final Var nodesOrderable = RT.var("galvotor.orchestrator.job", "job-nodes-orderable-job-fields");
    static final Var tag = RT.var("bidi.bidi", "tag");
    static final Keyword get = RT.keyword(null, "get"), jobId = RT.keyword(null, "job-id");
    static final Keyword routeParams = RT.keyword(null, "route-params");

    public Object invoke(Object database, Object puppetdbClient, Object consoleUrl) {
        class Route extends AFunction {
            /**
             * Numbers 0 to 4 follow the order of the route vector; the switch sends 4, and any
             * other value, to job-events.
             */
            final int route;
            Route(int route) { this.route = route; }

            public Object invoke(Object request) {
                switch (route) {
                    // The list and nodes routes pass different orderable-field sets, so each
                    // checks order_by against its own allowed fields.
                    case 0: return ((IFn) listJobs.getRawRoot()).invoke(database, orderable.getRawRoot(), request);
                    case 1: return ((IFn) jobInfo.getRawRoot()).invoke(database, request);
                    case 2: return ((IFn) jobNodes.getRawRoot()).invoke(database, consoleUrl, nodesOrderable.getRawRoot(), request);
                    // This is the only handler that gets the bare job-id instead of the request,
                    // so it sees no query parameters.
                    case 3: return ((IFn) jobReport.getRawRoot()).invoke(database, puppetdbClient,
                            RT.get(RT.get(request, routeParams), jobId));
                    default: return ((IFn) jobEvents.getRawRoot()).invoke(database, consoleUrl, request);
                }
            }
        }
        IFn tagFn = (IFn) tag.getRawRoot();
        return RT.vector("/jobs", RT.vector(
                RT.vector("", tagFn.invoke(RT.mapUniqueKeys(get, new Route(0)), RT.keyword(null, "jobs-list"))),
                RT.vector(RT.vector("/", jobId), tagFn.invoke(RT.mapUniqueKeys(get, new Route(1)), RT.keyword(null, "jobs-info"))),
                RT.vector(RT.vector("/", jobId, "/nodes"), tagFn.invoke(RT.mapUniqueKeys(get, new Route(2)), RT.keyword(null, "jobs-nodes"))),
                RT.vector(RT.vector("/", jobId, "/report"), tagFn.invoke(RT.mapUniqueKeys(get, new Route(3)), RT.keyword(null, "jobs-report"))),
                RT.vector(RT.vector("/", jobId, "/events"), tagFn.invoke(RT.mapUniqueKeys(get, new Route(4)), RT.keyword(null, "jobs-events")))));
    }
}
