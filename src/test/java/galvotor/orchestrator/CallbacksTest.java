/*
 * Checks job callbacks end to end against a PostgreSQL test database and a loopback HTTP server.
 * Callbacks are stored for a job, selected by event type, delivered as JSON POSTs with an HMAC
 * signature, and finally purged. Failed deliveries stay recorded in callback_invocations. The
 * dispatcher runs deliveries on the calling thread, so whatever the server records can be checked
 * right after each submit.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.sql.DataSource;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Callbacks stored for a job, matched to events, and POSTed (signed) to a loopback webhook. */
class CallbacksTest {
    static final String NS = "galvotor.orchestrator.callbacks";

    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    static Object urls(Object callbacks) {
        // Reduces callback maps to the set of their :url values, so checks ignore order and
        // duplicates.
        return Clojure.var("clojure.core", "set").invoke(Clojure.var("clojure.core", "map").invoke(Keyword.intern("url"), callbacks));
    }

    static void assertEquiv(Object expected, Object actual) {
        // Util.equiv compares Clojure collections by value and treats numbers of different boxed
        // types as equal.
        assertTrue(clojure.lang.Util.equiv(expected, actual), () -> "expected " + expected + " but was " + actual);
    }

    @Test
    void jobEventsReachMatchingCallbacksSignedAndFailuresAreKept() throws Exception {
        Map<?, ?> pool = (Map<?, ?>) fn("galvotor.orchestrator.database", "pooled-datasource").invoke(
                Clojure.read("{:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"}"),
                "callbacks-test", null, null);
        Map<String, String> received = new ConcurrentHashMap<>();
        // Port 0 picks a free port. The handler records each body and its X-Signature header under
        // the request path, answers 200 only on /ok and 500 everywhere else, and sends no response
        // body (-1).
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            received.put(ex.getRequestURI().getPath(), new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            received.put(ex.getRequestURI().getPath() + "#sig", String.valueOf(ex.getRequestHeaders().getFirst("X-Signature")));
            ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/ok") ? 200 : 500, -1);
            ex.close();
        });
        server.start();
        CloseableHttpAsyncClient client = HttpAsyncClients.createDefault();
        client.start();
        try (Connection conn = ((DataSource) pool.get(Keyword.intern("datasource"))).getConnection()) {
            // A temporary table is visible only to this connection and shadows any permanent table
            // with the same name. Row 7 supplies the details that later appear as output.
            conn.createStatement().execute("CREATE TEMP TABLE events (id bigint, details jsonb);"
                    + " INSERT INTO events VALUES (7, '{\"result\": \"done\"}')");
            Object db = RT.map(Keyword.intern("connection"), conn);
            Object key = fn("galvotor.orchestrator.encryption", "generate-key-entry").invoke();
            // A time-based job id keeps this run's callback rows apart from those of earlier runs.
            long job = System.nanoTime() % 1_000_000_000L;
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // Runnable::run makes the executor deliver synchronously, so each POST has finished
            // before submit-job-event returns.
            Object dispatcher = fn(NS, "create-callback-dispatcher").invoke(db, key, client, (Executor) Runnable::run);
            // /ok has a secret and listens only to node_finished. /fail has no secret and receives
            // every event.
            fn(NS, "store-callbacks").invoke(dispatcher, job, "jobs", "deploy", Clojure.read("[{:url \"" + base
                    + "/ok\" :secret \"s1\" :events [\"node_finished\"]} {:url \"" + base + "/fail\" :all-events true}]"));

            IFn findJob = fn(NS, "find-job-event-callbacks");
            assertEquals(Clojure.read("#{\"" + base + "/ok\" \"" + base + "/fail\"}"), urls(findJob.invoke(db, job, "node_finished")));
            // job_finished matches only the all-events callback, and no plan callbacks exist for
            // this id.
            assertEquals(Clojure.read("#{\"" + base + "/fail\"}"), urls(findJob.invoke(db, job, "job_finished")));
            assertEquals(0, RT.count(fn(NS, "find-plan-event-callbacks").invoke(db, job, "node_finished")));

            // Event id 7 matches the temporary events row, whose details become the payload's
            // output.
            fn(NS, "submit-job-event").invoke(db, dispatcher, job, "node_finished", 7L, "node1.example");
            Map<?, ?> payload = (Map<?, ?>) Clojure.var("cheshire.core", "parse-string").invoke(received.get("/ok"));
            assertEquiv(Clojure.read("{\"event\" \"node_finished\" \"event_id\" 7 \"node\" \"node1.example\" \"action_id\" "
                    + job + " \"action_type\" \"jobs\" \"action_name\" \"deploy\" \"output\" {\"result\" \"done\"}}"), payload);
            // The signature is the lowercase hex HMAC-SHA256 of the exact body bytes, keyed by the
            // callback's secret.
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec("s1".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            assertEquals(HexFormat.of().formatHex(mac.doFinal(received.get("/ok").getBytes(StandardCharsets.UTF_8))),
                    received.get("/ok#sig"));
            assertTrue(received.containsKey("/fail"));
            List<?> left = (List<?>) Clojure.var("clojure.java.jdbc", "query").invoke(db, RT.vector("SELECT i.status, i.response_code"
                    + " FROM callback_invocations i JOIN callbacks c ON c.id = i.callback_id WHERE c.action_id = ?", job));
            // Only the 500 from /fail is left in callback_invocations, as a single failed row that
            // carries the response code.
            assertEquiv(Clojure.read("[{:status \"failed\" :response_code 500}]"), left);

            // Purging by action ids and type :jobs removes the stored callbacks, so no event
            // matches them any more.
            fn(NS, "purge-old-callbacks").invoke(db, RT.vector(job), Keyword.intern("jobs"));
            assertEquals(0, RT.count(findJob.invoke(db, job, "job_finished")));
        } finally {
            // The client and server are closed in finally, so neither outlives a failing
            // assertion.
            client.close();
            server.stop(0);
            ((AutoCloseable) pool.get(Keyword.intern("datasource"))).close();
        }
    }
}
