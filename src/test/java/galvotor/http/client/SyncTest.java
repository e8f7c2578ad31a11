/*
 * Runs galvotor.http.client.sync against an in-process JDK HttpServer that echoes method, URI and
 * body with status 201 and an X-Echo header. It checks query encoding and text bodies from get,
 * timing metrics from request-with-client with a caller-owned async client, and a refused
 * connection surfacing as ConnectException.
 */
package galvotor.http.client;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import com.codahale.metrics.MetricRegistry;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class SyncTest {
    static final String NS = "galvotor.http.client.sync";

    static Object kw(String k) {
        return Clojure.read(k);
    }

    @Test
    void requestsCarryQueryParamsBodyAndMetrics() throws Exception {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        // Port 0 lets the system choose a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // The reply "METHOD URI body" lets the assertions see exactly what the client sent.
            byte[] b = (ex.getRequestMethod() + " " + ex.getRequestURI() + " "
                    + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("X-Echo", "yes");
            ex.sendResponseHeaders(201, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        CloseableHttpAsyncClient client = HttpAsyncClients.createDefault();
        client.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/echo";
            Object r = Clojure.var(NS, "get").invoke(url, Clojure.read("{:query-params {:a 1 \"b\" \"c d\"} :as :text}"));
            // The status comes back as a Long, hence 201L.
            assertEquals(201L, RT.get(r, kw(":status")));
            // The server sent "X-Echo" but the lookup uses "x-echo", so the client returns header
            // names in lower case.
            assertEquals("yes", RT.get(RT.get(r, kw(":headers")), "x-echo"));
            // Keyword and string keys are both encoded, a space becomes '+', and the empty GET
            // body leaves a trailing space.
            assertEquals("GET /echo?a=1&b=c+d ", RT.get(r, kw(":body")));

            MetricRegistry registry = new MetricRegistry();
            Object req = RT.map(kw(":url"), url, kw(":method"), kw(":post"), kw(":body"), "hello");
            // The registry and the "test" prefix name the timer checked below, which must count
            // exactly one request.
            r = Clojure.var(NS, "request-with-client").invoke(req, client, registry, "test");
            // Without :as :text the body is not a string here, so slurp reads it.
            assertEquals("POST /echo hello", Clojure.var("clojure.core", "slurp").invoke(RT.get(r, kw(":body"))));
            assertEquals(1, registry.timer("test.http-client.requests").getCount());

            IFn get = Clojure.var(NS, "get");
            // Nothing is expected to listen on port 1, and the ConnectException must reach the
            // caller unwrapped.
            assertThrows(java.net.ConnectException.class, () -> get.invoke("http://127.0.0.1:1/"));
        } finally {
            // Runs even when an assertion fails, closing the client and stopping the server with
            // no grace delay.
            client.close();
            server.stop(0);
        }
    }
}
