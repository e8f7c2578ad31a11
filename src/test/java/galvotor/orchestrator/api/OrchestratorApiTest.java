/*
 * Runs the complete orchestrator ring app in process, mounted under /orchestrator. setUp requires
 * the namespaces and opens one datasource, then builds an rbac consumer with an admin and a
 * viewer. It wraps api-routes in an auth function and HTTP metrics before mounting. Every request
 * goes through call, which sends a ring map with host "h", an optional token header and an
 * optional body stream. It returns the status together with the parsed JSON, so errors appear here
 * as statuses and :kind fields, not exceptions. All tests share the datasource and metric
 * registry, and the datasource is closed once after them.
 */
package galvotor.orchestrator.api;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import com.codahale.metrics.MetricRegistry;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The whole orchestrator ring app (galvotor.orchestrator.api/app over api-routes) called in process. */
class OrchestratorApiTest {
    static Object db;
    static IFn app;
    /**
     * One registry serves the whole class, so timer counts accumulate across tests; jobs-list is
     * therefore checked as a before/after difference.
     */
    static final MetricRegistry registry = new MetricRegistry();

    static Object read(String s) {
        return Clojure.read(s);
    }

    static Object eval(String s) {
        return Clojure.var("clojure.core", "eval").invoke(read(s));
    }

    static Object get(Object m, String k) {
        return RT.get(m, read(k));
    }

    /** {:status n :body <parsed JSON>} of a request with the token (null: none) and the optional JSON body. */
    static Object call(String method, String uri, String query, String token, String body) {
        // With a null token the x-authentication header is left out entirely, which is how the 401
        // case is produced.
        Object headers = token == null ? RT.map("host", "h") : RT.map("host", "h", "x-authentication", token);
        // The body is given as a byte stream of the string in the platform charset, or as null
        // when there is none.
        Object resp = app.invoke(RT.map(read(":scheme"), read(":http"), read(":request-method"), read(":" + method),
                read(":uri"), uri, read(":query-string"), query, read(":headers"), headers,
                read(":body"), body == null ? null : new java.io.ByteArrayInputStream(body.getBytes())));
        // parse-string with true keywordizes keys; the status is kept as the number the app set
        // and compared as a Long.
        return RT.map(read(":status"), get(resp, ":status"),
                read(":body"), Clojure.var("cheshire.core", "parse-string").invoke(get(resp, ":body"), true));
    }

    static Object getJson(String uri, String query) {
        // Always uses the admin token; the assertion message is the whole response, so a failure
        // shows the error body.
        Object resp = call("get", uri, query, "admin-token", null);
        assertEquals(200L, ((Number) get(resp, ":status")).longValue(), () -> String.valueOf(resp));
        return get(resp, ":body");
    }

    @BeforeAll
    static void setUp() {
        // These namespaces must be loaded before the vars below can be looked up.
        for (String ns : new String[]{"galvotor.orchestrator.api", "galvotor.orchestrator.database", "galvotor.rbac.consumer",
                "galvotor.orchestrator.job", "galvotor.orchestrator.metrics"})
            Clojure.var("clojure.core", "require").invoke(read(ns));
        db = Clojure.var("galvotor.orchestrator.database", "pooled-datasource").invoke(
                read("{:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"}"), "a1", null, null);
        Object rbac = eval("(galvotor.rbac.consumer/rbac-consumer {:users [{:login \"admin\" :id \"u1\" :token \"admin-token\""
                + " :permissions [\"*:*:*\"]} {:login \"viewer\" :id \"u2\" :token \"viewer-token\" :permissions [\"nodes:view_data:*\"]}]})");
        // The auth wrapper passes requests carrying :plan-token straight to the handler and sends
        // every other request through wrap-token-access. The services map provides a stopper, an
        // empty plan key ring, and a status service that always answers :running, which the status
        // test reads back.
        IFn build = (IFn) eval("(fn [db rbac] (let [auth (fn [h] (fn [req] (if (:plan-token req) (h req)"
                + " ((galvotor.rbac.consumer/wrap-token-access h rbac) req))))]"
                + " (galvotor.orchestrator.api/api-routes {:database db :rbac-tk-service rbac :stopper (galvotor.orchestrator.job/make-stopper)"
                + " :plan-key-ring (atom {}) :status-service {:get-status (fn [level] {:state :running :status {}})}} {} auth nil (fn []))))");
        Object routes = build.invoke(db, rbac);
        // init-http wraps the routes with timers in the registry under the "orchestrator" prefix,
        // such as orchestrator.http.jobs-list used below.
        Object metrics = Clojure.var("galvotor.orchestrator.metrics", "init-http").invoke(routes, registry, "orchestrator");
        // The "/orchestrator" prefix is why every path in these tests starts with
        // /orchestrator/v1.
        app = (IFn) Clojure.var("galvotor.orchestrator.api", "app").invoke("/orchestrator", metrics, routes);
    }

    @AfterAll
    static void tearDown() throws Exception {
        ((AutoCloseable) get(db, ":datasource")).close();
    }

    @Test
    void rootDocumentAndStatusBehindAuthentication() {
        Object root = getJson("/orchestrator/v1", null);
        assertEquals("http://h/orchestrator/v1/command/deploy", get(get(get(root, ":commands"), ":deploy"), ":href"));
        assertEquals("http://h/orchestrator/v1/jobs", get(get(get(root, ":collections"), ":jobs"), ":href"));
        for (Object c : (Iterable) RT.vals(get(root, ":collections"))) // every collection link leads to a route
            assertTrue(404L != (Long) get(call("get", ((String) get(c, ":href")).substring(8), null, "admin-token", null), ":status"), c::toString);
        assertEquals("running", get(getJson("/orchestrator/v1/status", null), ":state"));
        // A request with no token gets 401; the viewer holds only nodes:view_data:* and gets 403
        // on the job list.
        assertEquals(401L, get(call("get", "/orchestrator/v1/", null, null, null), ":status"));
        assertEquals(403L, get(call("get", "/orchestrator/v1/jobs", null, "viewer-token", null), ":status"));
    }

    @Test
    void errorKindsGetTheirStatuses() {
        // Error kinds are turned into statuses with :kind in the body. An unknown job gives 404
        // unknown-job, and a negative limit or an unknown order gives 400 query-error. A path
        // matching no route gives 404 not-found.
        Object unknown = call("get", "/orchestrator/v1/jobs/999999999", null, "admin-token", null);
        assertEquals(404L, get(unknown, ":status"));
        assertEquals("galvotor.orchestrator/unknown-job", get(get(unknown, ":body"), ":kind"));
        Object badLimit = call("get", "/orchestrator/v1/jobs", "limit=-2", "admin-token", null);
        assertEquals(400L, get(badLimit, ":status"));
        assertEquals("galvotor.orchestrator/query-error", get(get(badLimit, ":body"), ":kind"));
        assertEquals(400L, get(call("get", "/orchestrator/v1/jobs", "order=sideways", "admin-token", null), ":status"));
        Object noRoute = call("get", "/orchestrator/v1/nothing/here", null, "admin-token", null);
        assertEquals(404L, get(noRoute, ":status"));
        assertEquals("galvotor.orchestrator/not-found", get(get(noRoute, ":body"), ":kind"));
    }

    @Test
    void jobsAreListedAndShownWithNodesAndEvents() {
        // The job is written directly with two nodes. Only a.example is started and finished,
        // which leaves b.example in its initial state.
        Object job = Clojure.var("galvotor.orchestrator.job", "create-job").invoke(RT.map(read(":database"), db), "deploy", null,
                RT.vector("a.example", "b.example"), read("{:login \"admin\"}"), read("{:environment \"production\"}"));
        Object id = get(job, ":id");
        Clojure.var("galvotor.orchestrator.job", "start-node").invoke(db, null, id, "a.example", RT.map(), "pcp");
        Clojure.var("galvotor.orchestrator.job", "finish-node").invoke(db, null, id, "a.example", "finished", read("{:result {:ok 1}}"), "pcp");

        String url = "/orchestrator/v1/jobs/" + id;
        Object shown = getJson(url, null);
        assertEquals(String.valueOf(id), get(shown, ":name"));
        assertEquals("ready", get(shown, ":state"));
        assertEquals("production", get(get(shown, ":environment"), ":name"));
        assertEquals("http://h" + url + "/nodes", get(get(shown, ":nodes"), ":id"));

        // Ordering by name puts a.example first, so the states read finished then new.
        Object nodes = get(getJson(url + "/nodes", "order_by=name"), ":items");
        assertEquals(read("[\"finished\" \"new\"]"), Clojure.var("clojure.core", "mapv").invoke(read(":state"), nodes));
        Object events = getJson(url + "/events", null);
        assertEquals(read("[\"node_running\" \"node_finished\"]"),
                Clojure.var("clojure.core", "mapv").invoke(read(":type"), get(events, ":items")));
        // :next-events points one past the last event's id, e.g. last id "41" gives "42". Asking
        // from there returns no items.
        String next = (String) get(get(events, ":next-events"), ":event");
        assertEquals(Long.parseLong((String) get(RT.nth(get(events, ":items"), 1), ":id")) + 1, Long.parseLong(next));
        assertEquals(0, RT.count(get(getJson(url + "/events", "start=" + next), ":items")));

        // The count is read before the request so the assertion below checks that exactly this one
        // list request was timed.
        long before = registry.timer("orchestrator.http.jobs-list").getCount();
        Object list = getJson("/orchestrator/v1/jobs", "limit=1");
        assertEquals(1, RT.count(get(list, ":items")));
        // With limit=1, the one item returned is the job this test just created, and the
        // pagination echoes the limit.
        assertEquals(String.valueOf(id), get(RT.nth(get(list, ":items"), 0), ":name"));
        assertEquals(1L, ((Number) get(get(list, ":pagination"), ":limit")).longValue());
        assertTrue(((Number) get(get(list, ":pagination"), ":total")).longValue() >= 1);
        assertEquals(before + 1, registry.timer("orchestrator.http.jobs-list").getCount());
    }

    @Test
    void commandsAreValidatedThenExecuted() {
        // A stop body with an unknown field fails with 400 validation-error, while an unknown
        // command name gives 404.
        Object invalid = call("post", "/orchestrator/v1/command/stop", null, "admin-token", "{\"bogus\": 1}");
        assertEquals(400L, get(invalid, ":status"));
        assertEquals("galvotor.validators/validation-error", get(get(invalid, ":body"), ":kind"));
        assertEquals(404L, get(call("post", "/orchestrator/v1/command/nope", null, "admin-token", "{}"), ":status"));

        Object job = Clojure.var("galvotor.orchestrator.job", "create-job").invoke(RT.map(read(":database"), db), "deploy", null,
                RT.vector("c.example"), read("{:login \"admin\"}"), read("{:environment \"production\"}"));
        // Stopping a known job answers 202 with a link to the job, whose state then reads
        // stopping.
        Object stopped = call("post", "/orchestrator/v1/command/stop", null, "admin-token", "{\"job\": \"" + get(job, ":id") + "\"}");
        assertEquals(202L, get(stopped, ":status"));
        assertEquals("http://h/orchestrator/v1/jobs/" + get(job, ":id"), get(get(get(stopped, ":body"), ":job"), ":id"));
        assertEquals("stopping", get(getJson("/orchestrator/v1/jobs/" + get(job, ":id"), null), ":state"));
    }
}
