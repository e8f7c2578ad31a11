/*
 * Runs a JDK HttpServer on a loopback ephemeral port with two handlers and checks the request
 * helpers of the core and master namespaces against it. The /json handler echoes the raw query
 * string, the Content-Type header and the request body back as JSON. Each assertion therefore
 * shows what a helper sent and that it parsed the JSON reply into keyword maps. The /status/
 * handler answers with the status code named in its path and a four-byte body, which exercises
 * allowed statuses and failures.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** galvotor.orchestrator.core and .master (over galvotor.orchestrator.http) against a loopback server. */
class HttpRequestTest {
    static Object read(String s) {
        return Clojure.read(s);
    }

    @Test
    void jsonRequestsAndStatuses() throws Exception {
        Clojure.var("clojure.core", "require").invoke(read("galvotor.orchestrator.core"), read("galvotor.orchestrator.master"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/json", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // An empty body becomes a JSON null, and any other body is spliced in raw, so only
            // JSON bodies keep the reply valid. A request without a query string echoes "null".
            byte[] b = ("{\"query\":\"" + ex.getRequestURI().getQuery() + "\",\"type\":\""
                    + ex.getRequestHeaders().getFirst("Content-Type") + "\",\"body\":" + (body.isEmpty() ? "null" : body) + "}")
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.createContext("/status/", ex -> {
            // substring(8) strips the eight characters of "/status/", so /status/409 answers 409.
            // The length 4 matches the four bytes of "oops".
            ex.sendResponseHeaders(Integer.parseInt(ex.getRequestURI().getPath().substring(8)), 4);
            ex.getResponseBody().write("oops".getBytes(StandardCharsets.UTF_8));
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        IFn get = Clojure.var("galvotor.orchestrator.core", "get-request");
        try {
            Object r = get.invoke(base + "/json", read("{:query-params {:a 1}}"));
            // The query map {:a 1} is encoded as a=1. A GET still sends the application/json
            // Content-Type, but carries no body.
            assertEquals(read("{:status 200 :body {:query \"a=1\" :type \"application/json\" :body nil}}"), r);
            r = Clojure.var("galvotor.orchestrator.core", "post-request").invoke(base + "/json", read("{:body {:x [1 2]}}"));
            // The posted map is sent as JSON and comes back inside the echo's :body.
            assertTrue(Util.equiv(read("{:x [1 2]}"), RT.get(RT.get(r, read(":body")), read(":body"))));

            // Listing 409 under :allowed-status returns that response instead of throwing, with
            // the body kept as the raw string because it is not JSON.
            assertEquals(read("{:status 409 :body \"oops\"}"), get.invoke(base + "/status/409", null, read(":allowed-status"), read("[409]")));
            // A 500 that is not allowed raises request-failure.
            ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> get.invoke(base + "/status/500", null));
            assertEquals(read(":galvotor.orchestrator/request-failure"), e.getData().valAt(read(":kind")));

            IFn masterGet = Clojure.var("galvotor.orchestrator.master", "get-request");
            // The master helper maps a 404 to nil but throws on a 403.
            assertNull(masterGet.invoke(null, base + "/status/404", null));
            assertThrows(ExceptionInfo.class, () -> masterGet.invoke(null, base + "/status/403", null));
            // The :content-type option replaces the JSON default, and the string body is sent
            // unchanged. The master helper returns only the parsed body, without a status wrapper.
            r = Clojure.var("galvotor.orchestrator.master", "post-request")
                    .invoke(null, base + "/json", read("{:body \"[3]\"}"), read(":content-type"), "text/plain");
            assertTrue(Util.equiv(read("{:query \"null\" :type \"text/plain\" :body [3]}"), r));
        } finally {
            server.stop(0);
        }
    }
}
