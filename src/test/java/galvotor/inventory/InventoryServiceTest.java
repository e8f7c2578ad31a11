/*
 * Starts galvotor.host with RBAC users and the inventory service, plus a PuppetDB server from
 * galvotor.standin.server, once for the whole class. It then drives the inventory HTTP API with
 * java.net.http and checks status codes, JSON bodies, database rows, log lines and the requests
 * PuppetDB received. The tests share one host and one database. Each puts the per-run suffix in
 * its certnames, and assertions on full listings either tolerate rows from other tests or follow
 * an overwrite that replaces them all.
 */
package galvotor.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// End to end: the stand-in host runs the inventory service against inventory_test and the PuppetDB stand-in.
class InventoryServiceTest {
    /**
     * These tokens match the two users configured at boot: the admin has *:*:* and the viewer only
     * nodes:view:*.
     */
    static final String ADMIN = "admin-token", VIEWER = "viewer-token";
    static final HttpClient http = HttpClient.newHttpClient();
    /**
     * Handles from the start functions, kept for the port lookups and for shutdown.
     */
    static Object host, standins;
    static String base;
    /**
     * The first eight characters of a random UUID. They go into certnames and the secret, so rows
     * left by earlier runs in the same database do not collide.
     */
    static final String run = UUID.randomUUID().toString().substring(0, 8);

    /**
     * Requires the namespace on every lookup, which costs nothing once it is loaded and lets any
     * helper be called first.
     */
    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    @BeforeAll
    static void boot() {
        // Port 0 lets the PuppetDB server take a free port, which is read back for the inventory
        // configuration.
        standins = fn("galvotor.standin.server", "start!").invoke(Clojure.read("{:standins {:puppetdb {:port 0}}}"));
        Object pdbPort = fn("galvotor.standin.server", "port").invoke(standins, Clojure.read(":puppetdb"));
        // A random 32-byte seed, Base64-encoded, becomes the only encryption key k1, new on every
        // boot.
        String key = Base64.getEncoder().encodeToString(new SecureRandom().generateSeed(32));
        // The keep-alive interval of 300 ms is short enough for the keep-alive test to see a
        // resend within its polling window.
        host = fn("galvotor.host", "boot").invoke(Clojure.read("{:webserver {:host \"127.0.0.1\" :port 0}"
                + " :rbac {:users [{:login \"admin\" :id \"a1\" :token \"" + ADMIN + "\" :permissions [\"*:*:*\"]}"
                + " {:login \"viewer\" :id \"v1\" :token \"" + VIEWER + "\" :permissions [\"nodes:view:*\"]}]}"
                + " :inventory {:database {:subname \"//127.0.0.1:5432/inventory_test\" :user \"galvotor\""
                + " :password \"galvotor\"} :encryption-keys [{:id \"k1\" :key \"" + key + "\"}]"
                + " :puppetdb-url \"http://127.0.0.1:" + pdbPort + "\" :keep-alive-interval-ms 300}}"));
        // Ends with a slash, so call appends paths such as "query/connections" directly.
        base = "http://127.0.0.1:" + fn("galvotor.host", "port").invoke(host) + "/inventory/v1/";
    }

    @AfterAll
    static void shutdown() {
        fn("galvotor.host", "shutdown!").invoke(host);
        fn("galvotor.standin.server", "stop!").invoke(standins);
    }

    /**
     * With a null token no auth header is sent, which the 401 check relies on. With a body the
     * request becomes a JSON POST, otherwise a GET.
     */
    static HttpResponse<String> call(String token, String path, String body) throws Exception {
        HttpRequest.Builder req = HttpRequest.newBuilder(URI.create(base + path)).header("Accept", "application/json");
        if (token != null) req.header("X-Authentication", token);
        if (body != null) req.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body));
        return http.send(req.build(), HttpResponse.BodyHandlers.ofString());
    }

    @SuppressWarnings("unchecked")
    static <T> T json(HttpResponse<String> resp) {
        return (T) fn("cheshire.core", "parse-string").invoke(resp.body());
    }

    /**
     * Sends the duplicates choice as given. The password includes the run suffix, so it can be
     * searched for later.
     */
    static HttpResponse<String> post(String certname, String duplicates) throws Exception {
        return call(ADMIN, "command/create-connection", "{\"certnames\":[\"" + certname + "\"],\"type\":\"ssh\","
                + "\"parameters\":{\"user\":\"root\"},\"sensitive_parameters\":{\"password\":\"s3cret-" + run
                + "\"},\"duplicates\":\"" + duplicates + "\"}");
    }

    /**
     * Asserts 201, printing the body on failure, and returns the new connection id.
     */
    static String create(String certname, String duplicates) throws Exception {
        HttpResponse<String> resp = post(certname, duplicates);
        assertEquals(201, resp.statusCode(), resp.body());
        return (String) ((Map<?, ?>) json(resp)).get("connection_id");
    }

    /**
     * Asserts 200 and returns the "items" list of a query reply.
     */
    static List<Map<String, Object>> items(HttpResponse<String> resp) {
        assertEquals(200, resp.statusCode(), resp.body());
        return (List<Map<String, Object>>) ((Map<?, ?>) json(resp)).get("items");
    }

    @Test
    void createRefusesOrReplacesDuplicatesAndStoresSensitiveEncrypted() throws Exception {
        ch.qos.logback.core.read.ListAppender<ch.qos.logback.classic.spi.ILoggingEvent> activity = new ch.qos.logback.core.read.ListAppender<>();
        // The appender must be started before it collects events, and it is attached to the
        // "galvotor.host" logger.
        activity.start(); // the stand-in host logs the activity it is given
        ((ch.qos.logback.classic.Logger) org.slf4j.LoggerFactory.getLogger("galvotor.host")).addAppender(activity);
        String node = "create-" + run, first = create(node, "error");
        // The activity line must record an add action for this certname.
        assertTrue(activity.list.stream().anyMatch(e -> e.getFormattedMessage().matches("Activity: .*:action \"add\".*" + node + ".*")));
        // A second create for the same certname with duplicates "error" conflicts, giving 409.
        // With "replace" it succeeds and leaves only the new connection.
        assertEquals(409, post(node, "error").statusCode());
        String second = create(node, "replace");
        List<Map<String, Object>> found = items(call(ADMIN, "query/connections?certname=" + node, null));
        assertEquals(1, found.size());
        assertEquals(second, found.get(0).get("connection_id"));
        assertFalse(first.equals(second));
        Object rows = fn("clojure.java.jdbc", "query").invoke(Clojure.read("{:dbtype \"postgresql\" :dbname"
                + " \"inventory_test\" :host \"127.0.0.1\" :user \"galvotor\" :password \"galvotor\"}"),
                Clojure.read("[\"SELECT * FROM encrypted_data\"]"));
        assertFalse(((List<?>) rows).isEmpty());
        // Reads encrypted_data directly and checks that the plaintext secret appears in no row.
        assertFalse(String.valueOf(rows).contains("s3cret-" + run));
    }

    @Test
    void queriesAllBulkAndByIdWithSensitiveOnlyWhenAskedAndPermitted() throws Exception {
        String a = "qa-" + run, b = "qb-" + run, idA = create(a, "error");
        create(b, "error");
        Map<String, Object> plain = items(call(ADMIN, "query/connections?certname=" + a, null)).get(0);
        assertEquals(Map.of("user", "root"), plain.get("parameters"));
        // A query by certname returns parameters but never sensitive_parameters.
        assertFalse(plain.containsKey("sensitive_parameters"));
        // At least two, since rows from other tests may remain. A POST with both certnames returns
        // exactly these two.
        assertTrue(items(call(ADMIN, "query/connections", null)).size() >= 2);
        assertEquals(2, items(call(ADMIN, "query/connections", "{\"certnames\":[\"" + a + "\",\"" + b + "\"]}")).size());
        HttpResponse<String> resp = call(ADMIN, "query/connections/" + idA + "?sensitive=true", null);
        assertEquals(200, resp.statusCode(), resp.body());
        Map<String, Object> byId = json(resp);
        // Asking for one connection by id with sensitive=true returns the decrypted password to
        // the admin.
        assertEquals(Map.of("password", "s3cret-" + run), byId.get("sensitive_parameters"));
        // The viewer is refused that request with 403, and a request without a token gets 401.
        assertEquals(403, call(VIEWER, "query/connections/" + idA + "?sensitive=true", null).statusCode());
        assertEquals(401, call(null, "query/connections", null).statusCode());
    }

    @Test
    void deleteAndOverwriteReplaceTheStoredConnections() throws Exception {
        String gone = "del-" + run, kept = "ow-" + run;
        create(gone, "error");
        // Delete answers 204, and a later query for that certname finds nothing.
        assertEquals(204, call(ADMIN, "command/delete-connection", "{\"certnames\":[\"" + gone + "\"]}").statusCode());
        assertTrue(items(call(ADMIN, "query/connections?certname=" + gone, null)).isEmpty());
        create("before-ow-" + run, "error");
        // The overwrite body holds one entry, and afterwards the listing has exactly that one
        // connection, so every connection stored before it is replaced.
        HttpResponse<String> resp = call(ADMIN, "command/overwrite-connections", "[{\"certnames\":[\"" + kept
                + "\"],\"type\":\"winrm\",\"parameters\":{},\"sensitive_parameters\":{}}]");
        assertEquals(200, resp.statusCode(), resp.body());
        List<Map<String, Object>> all = items(call(ADMIN, "query/connections", null));
        assertEquals(1, all.size());
        assertEquals(List.of(kept), all.get(0).get("certnames"));
    }

    @Test
    void refusesUnpermittedUsersAndBadBodies() throws Exception {
        String body = "{\"certnames\":[\"perm-" + run + "\"],\"type\":\"ssh\",\"parameters\":{},\"sensitive_parameters\":{}}";
        // The viewer lacks the permission to create connections.
        assertEquals(403, call(VIEWER, "command/create-connection", body).statusCode());
        // Truncated JSON, for both an object body and a list body, gives 400 with kind
        // json-parse-error.
        HttpResponse<String> malformed = call(ADMIN, "command/create-connection", "{\"certnames\": [");
        assertEquals(400, malformed.statusCode());
        assertEquals("galvotor.inventory/json-parse-error", ((Map<?, ?>) json(malformed)).get("kind"));
        HttpResponse<String> brokenList = call(ADMIN, "command/overwrite-connections", "[{\"certnames\":[\"q.example.test\"]");
        assertEquals(400, brokenList.statusCode(), brokenList.body());
        assertEquals("galvotor.inventory/json-parse-error", ((Map<?, ?>) json(brokenList)).get("kind"));
        // Well-formed JSON with certnames as a string fails the schema check instead.
        HttpResponse<String> invalid = call(ADMIN, "command/create-connection", "{\"certnames\":\"not-a-list\"}");
        assertEquals(400, invalid.statusCode());
        assertEquals("galvotor.inventory/schema-validation-error", ((Map<?, ?>) json(invalid)).get("kind"));
    }

    /**
     * Counts the requests PuppetDB received whose :params name this certname.
     */
    static long commandsFor(String node) {
        Object params = Clojure.read(":params");
        return ((List<Map<?, ?>>) fn("galvotor.standin.server", "requests").invoke(standins)).stream()
                .filter(r -> node.equals(((Map<?, ?>) r.get(params)).get("certname"))).count();
    }

    @Test
    void keepAliveSendsKnownNodesToPuppetDbAgain() throws Exception {
        String node = "alive-" + run;
        create(node, "error");
        long sent = commandsFor(node);
        // Polls up to 50 times at 100 ms for more requests than were seen right after the create,
        // so the keep-alive must resend the node within about five seconds.
        for (int i = 0; i < 50 && commandsFor(node) <= sent; i++) {
            Thread.sleep(100);
        }
        assertTrue(commandsFor(node) > sent);
    }
}
