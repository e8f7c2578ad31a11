/*
 * Starts a JDK HTTP server on a loopback port chosen by the OS that answers the inventory API
 * paths and records each request body by path. Requests without the expected token and JSON
 * content type are rejected. A started async HTTP client is handed to the client namespace, and
 * each call's return value and the body it sent are checked. The calls cover resolving certnames
 * into executor targets, resolving by connection id, creating and deleting an internal connection,
 * and failing without credentials. The HTTP client and server are closed in finally even when an
 * assertion fails.
 */
package galvotor.orchestrator.inventory;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The orchestrator's inventory client against a loopback stand-in of the inventory HTTP API. */
class InventoryClientTest {
    static final String NS = "galvotor.orchestrator.inventory.client";
    /**
     * Two connections: c1 covers two certnames and has sensitive parameters, and c2 covers one
     * certname with plain parameters only.
     */
    static final String ITEMS = "{\"items\": [{\"connection_id\": \"c1\", \"type\": \"ssh\", \"certnames\": [\"a.example\", \"b.example\"],"
            + " \"parameters\": {\"user\": \"root\", \"port\": 22}, \"sensitive_parameters\": {\"password\": \"pw\"}},"
            + " {\"connection_id\": \"c2\", \"type\": \"winrm\", \"certnames\": [\"c.example\"], \"parameters\": {\"user\": \"admin\"}}]}";

    /**
     * Requires the client namespace before resolving the var.
     */
    static IFn fn(String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        return Clojure.var(NS, name);
    }

    static void assertEquiv(String expected, Object actual) {
        assertTrue(Util.equiv(Clojure.read(expected), actual), () -> "expected " + expected + " but was " + actual);
    }

    @Test
    void resolvesTargetsAndManagesInternalConnectionsOverTheApi() throws Exception {
        // Concurrent because the handler runs on server threads while the test thread reads it; a
        // later request to the same path overwrites the earlier body.
        Map<String, String> seen = new ConcurrentHashMap<>();
        // Port 0 lets the OS pick a free port, read back later from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/inventory/v1/", ex -> {
            // Keys are stored without the API prefix but with the query string, e.g.
            // /query/connections?sensitive=true.
            String path = ex.getRequestURI().toString().substring("/inventory/v1".length());
            seen.put(path, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            boolean ok = "tok".equals(ex.getRequestHeaders().getFirst("X-Authentication"))
                    && "application/json".equals(ex.getRequestHeaders().getFirst("Content-Type"));
            // A failed check gets an error body with 401, query paths get the two-connection
            // fixture with 200, create gets connection c3 with 201, and delete gets an empty body
            // with 204.
            String body = !ok ? "{\"kind\": \"galvotor.rbac/invalid-token\"}" : path.startsWith("/query") ? ITEMS
                    : path.endsWith("create-internal-connection") ? "{\"connection_id\": \"c3\"}" : "";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells the server there is no response body.
            ex.sendResponseHeaders(!ok ? 401 : body.isEmpty() ? 204 : path.startsWith("/query") ? 200 : 201, body.isEmpty() ? -1 : bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        CloseableHttpAsyncClient http = HttpAsyncClients.createDefault();
        http.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/inventory/v1";
            Object client = fn("create-inventory-service-client").invoke(url, http, RT.map("X-Authentication", "tok"));
            // Asking for a.example and c.example yields one target each; c1's parameters and
            // sensitive password are merged flat into a.example, and b.example, though in c1, is
            // left out because it wasn't requested.
            assertEquiv("[{:name \"a.example\" :hostname \"a.example\" :transport \"ssh\" :user \"root\" :port 22 :password \"pw\"}"
                    + " {:name \"c.example\" :hostname \"c.example\" :transport \"winrm\" :user \"admin\"}]",
                    fn("inventory-targets->bolt-executor-targets").invoke(client, Clojure.read("[\"a.example\" \"c.example\"]")));
            // The lookup went out as a query by certnames with sensitive=true.
            assertEquiv("{:certnames [\"a.example\" \"c.example\"]}", parse(seen.get("/query/connections?sensitive=true")));

            // Both connections come back by id, and the same query path now holds a connection_ids
            // body.
            assertEquals(2, RT.count(fn("resolve-connections-by-id").invoke(client, Clojure.read("[\"c1\" \"c2\"]"))));
            assertEquiv("{:connection_ids [\"c1\" \"c2\"]}", parse(seen.get("/query/connections?sensitive=true")));

            // Create returns the connection_id from the 201 body.
            assertEquals("c3", fn("create-internal-connection").invoke(client, Clojure.read("[\"d.example\"]"),
                    Clojure.read("{:user \"u\"}"), Clojure.read("{:password \"p\"}"), "ssh"));
            assertEquiv("{:certnames [\"d.example\"] :type \"ssh\" :parameters {:user \"u\"} :sensitive_parameters {:password \"p\"}}",
                    parse(seen.get("/command/create-internal-connection")));
            // Delete returns nil for the 204 reply.
            assertNull(fn("delete-connection").invoke(client, Clojure.read("[\"c3\"]")));
            assertEquiv("{:connection_ids [\"c3\"]}", parse(seen.get("/command/delete-connection")));

            // Without headers the server answers 401, which the client raises as ExceptionInfo of
            // kind request-failure.
            Object stranger = fn("create-inventory-service-client").invoke(url, http, null);
            ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> fn("resolve-connections").invoke(stranger, Clojure.read("[\"a.example\"]")));
            assertEquals(Keyword.intern("galvotor.orchestrator", "request-failure"), e.getData().valAt(Keyword.intern("kind")));
            // ssh and winrm count as transport types, netconf doesn't.
            assertEquiv("[true true false]", Clojure.var("clojure.core", "mapv").invoke(fn("bolt-transport-type?"), Clojure.read("[\"ssh\" \"winrm\" \"netconf\"]")));
        } finally {
            http.close();
            server.stop(0);
        }
    }

    /**
     * Parses JSON with keyword keys so it compares equal to the literal forms.
     */
    static Object parse(String json) {
        return Clojure.var("cheshire.core", "parse-string").invoke(json, true);
    }
}
