/*
 * Checks galvotor.orchestrator.connection-tests at two levels. unwrap-test-connection-result
 * reduces a bolt server answer to one per-target result. The full path creates a connection test
 * in the PostgreSQL orchestrator_test database, runs it through a local bolt server over HTTP, and
 * reads back the test and node rows. The same database rows then carry a failed run against an
 * unreachable URL, the marking of unfinished tests, and the purge of old ones. The async client,
 * the thread pool and the server are shared by every step and released in finally.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Connection tests run through the bolt server stand-in and recorded in PostgreSQL. */
class ConnectionTestsTest {
    static final String NS = "galvotor.orchestrator.connection-tests";

    static Object read(String s) {
        return Clojure.read(s);
    }

    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(read(ns));
        return Clojure.var(ns, name);
    }

    static void same(Object expected, Object actual) {
        assertTrue(clojure.lang.Util.equiv(expected, actual), () -> "expected " + expected + " but was " + actual);
    }

    /**
     * Builds a db spec usable with clojure.java.jdbc under the pool name connection-tests-test,
     * passing nil for the last two arguments.
     */
    static Object db() {
        return fn("galvotor.orchestrator.database", "pooled-datasource").invoke(
                read("{:subname \"//127.0.0.1:5432/orchestrator_test\" :user \"galvotor\" :password \"galvotor\"}"),
                "connection-tests-test", null, null);
    }

    @Test
    void aggregateAnswersAreReducedToOneTarget() {
        IFn unwrap = fn(NS, "unwrap-test-connection-result");
        Object ok = read("{:target \"h\" :status \"success\" :value {:fingerprint \"f\"}}");
        // A success answer whose result vector holds one target entry unwraps to that entry
        // unchanged.
        same(ok, unwrap.invoke(RT.map(Keyword.intern("status"), "success", Keyword.intern("result"), RT.vector(ok))));
        // An auth_failed target becomes status "failed", its message moves into _error with kind
        // auth-failed, and the fingerprint is kept.
        same(read("{:target \"h\" :status \"failed\" :value {:fingerprint \"f\" :_error {:kind \"galvotor.orchestrator/auth-failed\" :msg \"denied\"}}}"),
                unwrap.invoke(read("{:status \"failure\" :result [{:target \"h\" :status \"auth_failed\" :value {:fingerprint \"f\" :message \"denied\"}}]}")));
        // An empty result vector counts as connection-failure, while a result that is a map, or a
        // vector holding a non-map, counts as execution-failure; all three come back with status
        // failed.
        for (String[] bad : new String[][]{{"{:result []}", "connection-failure"}, {"{:result {:a 1}}", "execution-failure"},
                {"{:result [\"x\"]}", "execution-failure"}}) {
            Object r = unwrap.invoke(read(bad[0]));
            assertEquals("failed", RT.get(r, Keyword.intern("status")), bad[0]);
            assertEquals("galvotor.orchestrator/" + bad[1], RT.get(RT.get(RT.get(r, Keyword.intern("value")),
                    Keyword.intern("_error")), Keyword.intern("kind")), bad[0]);
        }
    }

    @Test
    void testsAreRecordedFromTheBoltServer() throws Exception {
        Object db = db();
        Object standins = fn("galvotor.standin.server", "start!").invoke(read("{:standins {:bolt {:port 0}}}"));
        String url = "http://127.0.0.1:" + fn("galvotor.standin.server", "port").invoke(standins, read(":bolt"));
        CloseableHttpAsyncClient http = HttpAsyncClients.createDefault();
        http.start();
        // The same two-thread pool is passed as both executor arguments of
        // create-new-connection-test.
        ExecutorService pool = Executors.newFixedThreadPool(2);
        IFn info = fn(NS, "connection-test-info");
        IFn nodes = fn(NS, "connection-test-nodes-info");
        try {
            Object bolt = fn("galvotor.orchestrator.bolt.client", "create-client").invoke(http, url);
            // Returns the new test id at once; the per-host checks run on the pool, so the state
            // has to be polled.
            Object id = fn(NS, "create-new-connection-test").invoke(db, read("{:id \"u1\"}"),
                    read("{:target {:hostnames [\"h1\" \"h2\"] :transport \"ssh\" :user \"root\" :password \"pw\"}}"), pool, bolt, pool);
            // Polls at most 100 times, 100 ms apart (about 10 s), stopping as soon as the state is
            // finished; if it never gets there, the next assertion fails.
            for (int i = 0; i < 100 && !"finished".equals(RT.get(info.invoke(db, id), Keyword.intern("state"))); i++) Thread.sleep(100);
            // select-keys limits the comparison to state and user_id, leaving out fields such as
            // timestamps.
            same(read("{:state \"finished\" :user_id \"u1\"}"), Clojure.var("clojure.core", "select-keys").invoke(info.invoke(db, id), read("[:state :user_id]")));
            // One node row per hostname, so two hostnames give two rows.
            List<?> rows = (List<?>) nodes.invoke(db, id);
            assertEquals(2, rows.size());
            for (Object row : rows) {
                assertEquals("success", RT.get(row, Keyword.intern("state")));
                same(read("{:fingerprint \"SHA256:stand-in\" :server_version \"stand-in\"}"), RT.get(row, Keyword.intern("result")));
            }
            Object request = RT.first(fn("galvotor.standin.server", "requests").invoke(standins));
            assertEquals("/ssh/test_connection", RT.get(request, Keyword.intern("uri")));
            Object target = RT.first(RT.get(RT.get(request, Keyword.intern("body")), Keyword.intern("targets")));
            // The transport travels in the request path (/ssh/test_connection), so the target sent
            // in the body has no transport key but keeps the user.
            assertNull(RT.get(target, Keyword.intern("transport")));
            assertEquals("root", RT.get(target, Keyword.intern("user")));

            Object down = fn("galvotor.orchestrator.bolt.client", "create-client").invoke(http, "http://127.0.0.1:1");
            // Records a test for user u2 with host h3 without running it; check-one-connection
            // then runs that host directly against a client whose URL the assertions expect to
            // fail with connection-failure.
            Object broken = fn(NS, "create-db-connection-test").invoke(db, "u2", read("[\"h3\"]"));
            fn(NS, "check-one-connection").invoke(down, read("{:transport \"winrm\"}"), db, broken, "h3");
            Object row = RT.first(nodes.invoke(db, broken));
            assertEquals("failed", RT.get(row, Keyword.intern("state")));
            assertEquals("galvotor.orchestrator/connection-failure",
                    RT.get(RT.get(RT.get(row, Keyword.intern("result")), Keyword.intern("_error")), Keyword.intern("kind")));
            // Only the unfinished test is marked failed; the finished one keeps its state.
            fn(NS, "cleanup-unfinished-connection-tests").invoke(db);
            assertEquals("failed", RT.get(info.invoke(db, broken), Keyword.intern("state")));
            assertEquals("finished", RT.get(info.invoke(db, id), Keyword.intern("state")));
            // Backdating only the failed test by three days leaves just that row old enough for
            // purge-connection-tests, as the two assertions after the purge show.
            fn("clojure.java.jdbc", "execute!").invoke(db, RT.vector(
                    "UPDATE connection_tests SET created_timestamp = now() - interval '3 days' WHERE id = ?", broken));
            fn(NS, "purge-connection-tests").invoke(db);
            assertNull(info.invoke(db, broken));
            assertNotNull(info.invoke(db, id));
        } finally {
            pool.shutdown();
            http.close();
            fn("galvotor.standin.server", "stop!").invoke(standins);
        }
    }
}
