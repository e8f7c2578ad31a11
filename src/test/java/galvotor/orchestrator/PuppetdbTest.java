/*
 * Tests galvotor.orchestrator.puppetdb and its client namespace in three parts: building and
 * partitioning queries and reshaping metrics, which needs no server; querying, command and report
 * calls over a local PuppetDB server started on an OS-chosen port; and the token and user paths
 * against a JDK HttpServer that records the X-Authentication header. Both servers run on loopback
 * ports, and each test closes its HTTP client and stops its server in a finally block.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** PuppetDB query building, and the clients over the PuppetDB stand-in and a loopback server. */
class PuppetdbTest {
    /**
     * P names the query namespace and C the client namespace; fn requires each before resolving.
     */
    static final String P = "galvotor.orchestrator.puppetdb", C = "galvotor.orchestrator.puppetdb.client";

    static Object read(String s) {
        return Clojure.read(s);
    }

    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    /**
     * Reads :kind from the exception's ex-data for comparison with an expected keyword.
     */
    static Object kind(ExceptionInfo e) {
        return RT.get(e.getData(), read(":kind"));
    }

    @Test
    void queriesArePartitionedAndMetricsFlattenedAndNested() {
        List<String> nodes = new ArrayList<>();
        // 1001 names, one more than a round thousand, so the partitioned query cannot fit them in
        // one chunk.
        for (int i = 0; i < 1001; i++) nodes.add("n" + i);
        Object q = fn(P, "create-partitioned-certname-in").invoke(nodes);
        // Three elements, the last of which holds only n1000, the 1001st name.
        assertEquals(3, RT.count(q));
        assertEquals(read("[\"in\" \"certname\" [\"array\" [\"n1000\"]]]"), RT.nth(q, 2));
        // A filter is wrapped so the inventory query extracts only certname where it matches.
        assertEquals(read("[\"from\" \"inventory\" [\"extract\" [\"certname\"] [\"=\" \"facts.os\" \"x\"]]]"),
                fn(P, "inventory-query").invoke(read("[\"=\" \"facts.os\" \"x\"]")));
        // Each category's values rows are [name label value]; nesting keeps name and value under
        // the category and drops the label, so time total is 1.5.
        Object metrics = fn(C, "build-metrics-list").invoke(
                read("{:time {:values [[\"total\" \"Total\" 1.5]]} :resources {:values [[\"changed\" \"Changed\" 2]]}}"));
        assertEquals(read("{\"time\" {\"total\" 1.5} \"resources\" {\"changed\" 2}}"), fn(P, "nest-metrics").invoke(metrics));
    }

    @Test
    void certClientQueriesCommandsAndReportsOverTheStandIn() throws Exception {
        Object standins = fn("galvotor.standin.server", "start!").invoke(read("{:standins {:puppetdb {:port 0}}}"));
        String url = "http://127.0.0.1:" + fn("galvotor.standin.server", "port").invoke(standins, read(":puppetdb"));
        CloseableHttpAsyncClient http = HttpAsyncClients.createDefault();
        http.start();
        try {
            Object pdb = fn(C, "create-client").invoke(http, url);
            IFn insertFacts = fn(C, "insert-facts");
            insertFacts.invoke(pdb, "web1", read("{:os \"RedHat\"}"));
            insertFacts.invoke(pdb, "db1", read("{:os \"Debian\"}"));
            IFn getNodes = fn(P, "get-nodes");
            // Nodes come back in the order their facts were inserted.
            assertEquals(read("[\"web1\" \"db1\"]"), getNodes.invoke(pdb, "nodes[certname] { }"));
            assertEquals(read("{\"db1\" {\"os\" \"Debian\"}}"), fn(P, "node-facts").invoke(pdb, read("[\"db1\"]"), read("[\"os\"]")));
            // Only names PuppetDB knows are counted: db1 is, gone is not, giving 1.
            assertEquals(1L, fn(P, "count-nodes-in-pdb").invoke(pdb, read("[\"db1\" \"gone\"]")));
            // Extracts name rather than certname, so get-nodes fails with query-error, while
            // get-nodes-from-queries yields an empty vector for the same query.
            Object noCertnames = read("[\"from\" \"facts\" [\"extract\" [\"name\"] nil]]");
            assertEquals(read(":galvotor.orchestrator/query-error"),
                    kind(assertThrows(ExceptionInfo.class, () -> getNodes.invoke(pdb, noCertnames))));
            assertEquals(read("[]"), fn(P, "get-nodes-from-queries").invoke(pdb, RT.vector(noCertnames)));
            // A PQL filter the server refuses surfaces its HTTP 400 under :details :status.
            ExceptionInfo refused = assertThrows(ExceptionInfo.class, () -> getNodes.invoke(pdb, "nodes { certname = 'x' }"));
            assertEquals(400L, RT.get(RT.get(refused.getData(), read(":details")), read(":status")));

            // A random transaction id makes the report lookup match only the report inserted here.
            UUID tx = UUID.randomUUID();
            Object report = read("{:environment \"production\" :time \"2026-01-01T00:00:00Z\" :transaction_uuid \"" + tx
                    + "\" :metrics {:resources {:values [[\"changed\" \"Changed\" 1]]}} :resource_statuses {:File/a {:title \"/a\""
                    + " :resource_type \"File\" :events [{:status \"success\" :desired_value \"file\" :corrective_change true}]}}}");
            // The report insert takes the raw HTTP client and URL, not the PuppetDB client.
            fn(C, "insert-apply-report!").invoke(http, url, "web1", report);
            Object detailed = RT.first(fn(P, "get-detailed-reports").invoke(pdb, tx));
            assertEquals("web1", RT.get(detailed, read(":certname")));
            // Util.equiv compares numbers by value across boxed types, which equals does not.
            assertTrue(Util.equiv(read("{\"resources\" {\"changed\" 1}}"), RT.get(detailed, read(":metrics"))));
            Object event = RT.first(RT.get(detailed, read(":events")));
            // The event's desired_value is read back as new_value and the resource title as
            // resource_title.
            assertEquals("file", RT.get(event, read(":new_value")));
            assertEquals("/a", RT.get(event, read(":resource_title")));
        } finally {
            http.close();
            fn("galvotor.standin.server", "stop!").invoke(standins);
        }
    }

    @Test
    void tokenClientForwardsTheTokenAndUsersNeedNodeViewPermission() throws Exception {
        List<Object> tokens = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Records each request's X-Authentication header, or null when absent, and answers every
        // request with the single node a.
        server.createContext("/", ex -> {
            tokens.add(ex.getRequestHeaders().getFirst("X-Authentication"));
            byte[] out = "[{\"certname\":\"a\"}]".getBytes();
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        CloseableHttpAsyncClient http = HttpAsyncClients.createDefault();
        http.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            // The token path uses the puppetdb-client, while the user path checks the user's
            // permission with rbac-tk-service first.
            Object config = RT.map(read(":unauthenticated-client"), http, read(":puppetdb-url"), url,
                    read(":puppetdb-client"), fn(C, "create-client").invoke(http, url),
                    read(":rbac-tk-service"), fn("galvotor.rbac.consumer", "rbac-consumer").invoke(read(
                            "{:users [{:id \"1\" :login \"viewer\" :permissions [\"nodes:view_data:*\"]} {:id \"2\" :login \"nobody\"}]}")));
            // get-my-nodes forwards the token tok as the first recorded header.
            assertEquals(read("[\"a\"]"), fn(P, "get-my-nodes").invoke(config, "tok", "nodes { }"));
            // User 1 holds nodes:view_data:*, so the query runs; it sends no token, which records
            // the null second header.
            assertEquals(read("[\"a\"]"), fn(P, "get-my-nodes-as").invoke(config, read("{:id \"1\"}"), "nodes { }"));
            // User 2 has no permissions and is refused before any request, so only two headers are
            // recorded.
            assertEquals(read(":galvotor.orchestrator/not-permitted"), kind(assertThrows(ExceptionInfo.class,
                    () -> fn(P, "get-my-nodes-as").invoke(config, read("{:id \"2\"}"), "nodes { }"))));
            assertEquals(2, tokens.size());
            assertEquals("tok", tokens.get(0));
            assertNull(tokens.get(1));
        } finally {
            http.close();
            server.stop(0);
        }
    }
}
