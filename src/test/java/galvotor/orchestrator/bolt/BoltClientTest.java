/*
 * Checks the bolt and ACE HTTP clients against a local HttpServer that answers every request with
 * a JSON echo of its method, path, query, Content-Type and body. Paths under /winrm get status 400
 * so client errors can be checked. Paths under /netconf are delayed so a short client timeout
 * fires. The server and the async client are shut down in finally.
 */
package galvotor.orchestrator.bolt;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeoutException;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The bolt server and ACE clients against a loopback server that echoes each request as JSON. */
class BoltClientTest {
    static Object read(String s) {
        return Clojure.read(s);
    }

    /**
     * Clojure equiv compares parsed JSON and literal Clojure data by value, including numbers of
     * different boxed types.
     */
    static void same(Object expected, Object actual) {
        assertTrue(clojure.lang.Util.equiv(expected, actual), () -> expected + " is not " + actual);
    }

    static Object echo(Object response) {
        return clojure.lang.RT.get(response, read(":echo"));
    }

    static IFn fn(String ns, String name) {
        return Clojure.var(ns, name);
    }

    @Test
    void requestsResultsAndFailures() throws Exception {
        Clojure.var("clojure.core", "require").invoke(read("galvotor.orchestrator.bolt.client"), read("galvotor.orchestrator.ace.client"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // getQuery and a missing Content-Type give null, which the concatenation writes as the
        // string "null"; that is why expectations contain :query "null" and :type "null".
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith("/netconf")) {
                // The 1500 ms sleep outlasts the timeout of 1 passed to netconf-run-task below,
                // which must then throw TimeoutException.
                try { Thread.sleep(1500); } catch (InterruptedException e) { }
            }
            // The request body is spliced in raw, so a JSON body appears as a nested object and an
            // empty one as null.
            byte[] b = ("{\"echo\":{\"method\":\"" + ex.getRequestMethod() + "\",\"path\":\"" + path + "\",\"query\":\""
                    + ex.getRequestURI().getQuery() + "\",\"type\":\"" + ex.getRequestHeaders().getFirst("Content-Type")
                    + "\",\"body\":" + (body.isEmpty() ? "null" : body) + "}}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(path.startsWith("/winrm") ? 400 : 200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        // A cached thread pool keeps the delayed netconf request from holding up other requests.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        CloseableHttpAsyncClient http = HttpAsyncClients.createDefault();
        http.start();
        String ns = "galvotor.orchestrator.bolt.client";
        try {
            Object bolt = fn(ns, "create-client").invoke(http, base);
            // ssh-run-task is compared on the whole parsed response, the other calls only on
            // :echo. The timeout argument 10 does not appear in the request body.
            same(read("{:echo {:method \"POST\" :path \"/ssh/run_task\" :query \"null\" :type \"application/json\""
                            + " :body {:target {:hostname \"n1\"} :task {:name \"a::b\"} :parameters {:x 1}}}}"),
                    fn(ns, "ssh-run-task").invoke(bolt, read("{:hostname \"n1\"}"), read("{:name \"a::b\"}"), read("{:x 1}"), 10));
            same(read("{:method \"POST\" :path \"/ssh/upload_file\" :query \"null\" :type \"application/json\""
                            + " :body {:target {:hostname \"n1\"} :job_id 7 :files [] :destination \"/tmp\"}}"),
                    echo(fn(ns, "ssh-upload-file").invoke(bolt, read("{:hostname \"n1\"}"), 7, read("[]"), "/tmp")));
            // task-metadata sends its three arguments as query parameters on a GET, with no
            // Content-Type and no body.
            same(read("{:method \"GET\" :path \"/tasks/metadata\" :query \"environment=production&module_name=package&task_name=install\""
                            + " :type \"null\" :body nil}"),
                    echo(fn(ns, "task-metadata").invoke(bolt, "production", "package", "install")));

            // The 400 from /winrm surfaces as ExceptionInfo whose :details hold the keyword
            // method, the full URL and the status.
            ExceptionInfo e = assertThrows(ExceptionInfo.class,
                    () -> fn(ns, "winrm-run-command").invoke(bolt, read("{:hostname \"w1\"}"), "dir"));
            same(read("{:method :post :url \"" + base + "/winrm/run_command\" :status 400}"), e.getData().valAt(read(":details")));
            assertThrows(TimeoutException.class, () -> fn(ns, "netconf-run-task").invoke(bolt, read("{}"), read("{}"), read("{}"), 1));

            String ace = "galvotor.orchestrator.ace.client";
            Object aceClient = fn(ace, "create-client").invoke(http, base);
            same(read("{:method \"POST\" :path \"/execute_catalog\" :query \"null\" :type \"application/json\""
                            + " :body {:target {:hostname \"d1\"} :compiler_options {:noop true} :timeout 30}}"),
                    echo(fn(ace, "ace-execute-catalog").invoke(aceClient, read("{:hostname \"d1\"}"), read("{:noop true}"), 30)));
            // An ACE client based at base + "/winrm" sends its requests under /winrm, so they get
            // 400 and the :details status is 400.
            e = assertThrows(ExceptionInfo.class, () -> fn(ace, "ace-run-task").invoke(fn(ace, "create-client").invoke(http, base + "/winrm"),
                    read("{}"), read("{}"), read("{}"), 5));
            same(read("400"), ((java.util.Map) e.getData().valAt(read(":details"))).get(read(":status")));
        } finally {
            http.close();
            server.stop(0);
        }
    }
}
