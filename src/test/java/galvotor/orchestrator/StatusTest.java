/*
 * Tests the status namespace from Java. v1-status combines a StatusCheck's per-service answers
 * into a :running or :error state. tk-status-query and services-check ask a remote HTTP status
 * endpoint and a database whether they are healthy. Each Clojure function is looked up through fn,
 * which requires the namespace first, so the tests work in any order. An in-process JDK HttpServer
 * on a free port answers the remote queries and is stopped in a finally block.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.sun.net.httpserver.HttpServer;
import galvotor.orchestrator.status.StatusCheck;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The orchestrator's status from its service checks. */
class StatusTest {
    static final String NS = "galvotor.orchestrator.status";

    /**
     * Require loads a namespace only the first time, so calling it before each lookup costs little
     * and makes sure the var resolves whichever test runs first.
     */
    static IFn fn(String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        return Clojure.var(NS, name);
    }

    /**
     * Every service reports true except puppetdb, which follows the flag, and pglogical, which
     * returns null. Flipping puppetdbUp to false is enough to turn the overall state into :error.
     * The null pglogical answer does not appear in either expected :status map.
     */
    static StatusCheck checks(boolean puppetdbUp) {
        return new StatusCheck() {
            public Object database_status(Object level) { return true; }
            public Object classifier_status(Object level) { return true; }
            public Object rbac_status(Object level) { return true; }
            public Object puppetserver_status(Object level) { return true; }
            public Object pxp_status(Object level) { return true; }
            public Object puppetdb_status(Object level) { return puppetdbUp; }
            public Object pglogical_status(Object level) { return null; }
        };
    }

    @Test
    void runningOnlyWhenEveryServiceIsUp() {
        // At level :info the status map holds only the service flags. At :debug it also carries a
        // :metrics map, here with empty app and http metrics.
        Object up = fn("v1-status").invoke(checks(true), null, null, Keyword.intern("info"));
        assertEquals(Clojure.read("{:state :running :status {:database true :classifier true :rbac true"
                + " :puppetserver true :pxp true :puppetdb true}}"), up);
        Object down = fn("v1-status").invoke(checks(false), null, null, Keyword.intern("debug"));
        assertEquals(Clojure.read("{:state :error :status {:database true :classifier true :rbac true :puppetserver true"
                + " :pxp true :puppetdb false :metrics {:app-metrics {} :http-metrics {}}}}"), down);
    }

    @Test
    void remoteStatusIsRunningOnlyWhenItSaysSo() throws Exception {
        // Port 0 lets the OS choose a free port, which is read back through getAddress. A backlog
        // of 0 asks for the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/status/v1/services/", ex -> {
            // A path ending in /good gets a running body with status 200. Any other service name
            // gets an error body with status 503, so both outcomes of the query can be checked.
            boolean ok = ex.getRequestURI().getPath().endsWith("/good");
            byte[] body = ("{\"state\": \"" + (ok ? "running" : "error") + "\"}").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            // The declared length must match body.length in bytes, not characters, for the
            // response to be framed correctly.
            ex.sendResponseHeaders(ok ? 200 : 503, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals(true, fn("tk-status-query").invoke(url, null, "good"));
            assertEquals(false, fn("tk-status-query").invoke(url, null, "bad"));
            // Nothing listens on port 1 of localhost, so the connection fails and tk-status-query
            // yields false instead of throwing.
            assertEquals(false, fn("tk-status-query").invoke("http://127.0.0.1:1", null, "good"));
            Object checker = fn("services-check").invoke(RT.map(Keyword.intern("console-services-url"), url,
                    Keyword.intern("database"), Clojure.read("{:connection-uri \"jdbc:postgresql://127.0.0.1:1/none\"}")));
            // The JDBC URI also points at port 1, so the checker's database_status reports false.
            assertEquals(false, ((StatusCheck) checker).database_status(null));
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}
