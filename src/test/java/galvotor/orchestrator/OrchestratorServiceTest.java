/*
 * Drives the orchestrator end to end over HTTP. boot picks a free port, starts the outside
 * servers, boots the host with three services and the RBAC users, starts the PCP broker on the
 * host's websocket, and polls status until it answers 200. Tests share that static state and talk
 * only through send and sendAs, which return a two-element list of status and parsed JSON. in
 * walks that JSON, and runJob, runPlanAs and firedJob poll job endpoints every 100 ms until a
 * final state. shutdown stops the three pieces in the reverse of their start order.
 */
package galvotor.orchestrator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// The whole program: inventory, dispatch and orchestrator services in the stand-in host, the outside servers
// and a PCP broker as stand-ins, all on free loopback ports; everything over HTTP with the admin token.
class OrchestratorServiceTest {
    /**
     * B and S name the broker and server namespaces that fn loads and looks vars up in.
     */
    static final String B = "galvotor.standin.pcp-broker", S = "galvotor.standin.server";
    static final HttpClient http = HttpClient.newHttpClient();
    /**
     * Set once in boot and read by every test; the broker and server request logs also carry over
     * between tests, so some checks count requests before a run and compare afterwards.
     */
    static Object standins, host, broker;
    static String base;

    /**
     * Requires the namespace on every call, which costs nothing once it is loaded, so any helper
     * can reach a var without a setup step.
     */
    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    static String url(String service) {
        return "http://127.0.0.1:" + fn(S, "port").invoke(standins, RT.keyword(null, service));
    }

    @BeforeAll
    static void boot() throws Exception {
        int port;
        // Port 0 lets the OS pick a free port; the socket is closed right away so the host can
        // bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        base = "http://127.0.0.1:" + port;
        // The outside services start first because the host config below embeds their ports
        // through url.
        standins = fn(S, "start!").invoke(Clojure.read("{:standins {:puppetdb {} :puppetserver {} :classifier {}"
                + " :bolt {} :ace {}}}"));
        // Both services use these credentials and differ only in the database name appended below.
        String db = "{:user \"galvotor\" :password \"galvotor\" :subname \"//127.0.0.1:5432/";
        String key = "[{:id \"k1\" :key \"QguxHHCdmpaFSKUcSwvheQIgiOxTcH6VXfQHxYFSSZ0=\"}]";
        // Three users: t has every permission and is the token send uses, v may only view node
        // data, and o may only run tasks on task targets; tests use v and o to provoke 403
        // answers. The orchestrator reaches inventory back through this same host at base, again
        // with token t.
        host = fn("galvotor.host", "boot").invoke(Clojure.read("{:webserver {:host \"127.0.0.1\" :port " + port + "}"
                + " :services [galvotor.inventory.service/inventory-service"
                + " galvotor.orchestrator.dispatch/orchestrator-dispatch-service"
                + " galvotor.orchestrator.service/orchestrator-service]"
                + " :rbac {:users [{:login \"admin\" :id \"454ac1a2-0972-4cf3-b080-17e9fb0e8785\" :token \"t\""
                + " :permissions [\"*:*:*\"]} {:login \"viewer\" :id \"v1\" :token \"v\" :permissions [\"nodes:view_data:*\"]}"
                + " {:login \"ops\" :id \"o1\" :token \"o\" :permissions [\"task_targets:run:*\"]}]}"
                + " :inventory {:database " + db + "inventory_test\"} :encryption-keys " + key
                + " :puppetdb-url \"" + url("puppetdb") + "\"}"
                + " :orchestrator {:database " + db + "orchestrator_test\"} :encryption-keys " + key
                + " :master-url \"" + url("puppetserver") + "\" :puppetdb-url \"" + url("puppetdb") + "\""
                + " :classifier-url \"" + url("classifier") + "/classifier-api\" :console-services-url \""
                + url("classifier") + "\" :bolt-server-url \"" + url("bolt") + "\" :ace-server-url \"" + url("ace")
                + "\" :inventory-service-url \"" + base + "/inventory/v1\" :inventory-token \"t\"}}"));
        // The broker is given the host's websocket url, so it can only start once the host is up;
        // agent1 and agent2 are the only PCP agents the tests can target.
        broker = fn(B, "start!").invoke(Clojure.read("{:url \"ws://127.0.0.1:" + port + "/server\" :agents [\"agent1\" \"agent2\"]}"));
        // Waits up to 50 × 100 ms = 5 s for status to answer 200; if it never does, the loop just
        // ends and the tests fail on their own calls.
        for (int i = 0; i < 50 && !get("/orchestrator/v1/status").get(0).equals(200L); i++) {
            Thread.sleep(100);
        }
    }

    @AfterAll
    static void shutdown() {
        // Stops the pieces in reverse order, so the broker leaves before the host it talks to goes
        // down.
        fn(B, "stop!").invoke(broker);
        fn("galvotor.host", "shutdown!").invoke(host);
        fn(S, "stop!").invoke(standins);
    }

    // [status parsed-json-body]
    static java.util.List<Object> send(String method, String path, String body) throws Exception {
        return sendAs("t", method, path, body);
    }

    static java.util.List<Object> sendAs(String token, String method, String path, String body) throws Exception {
        // Every request carries a token and a JSON content type, even GETs with no body.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + path)).header("X-Authentication", token)
                .header("Content-Type", "application/json");
        // A null body sends no body at all, as GET needs.
        request.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        Object parsed = response.body().isBlank() ? null : fn("cheshire.core", "parse-string").invoke(response.body(), true);
        // The status is widened to long so it compares with 200L-style literals, and a blank body
        // becomes "" because List.of rejects null elements; the true flag parses JSON keys as
        // keywords so in can look them up.
        return java.util.List.of((long) response.statusCode(), parsed == null ? "" : parsed);
    }

    static java.util.List<Object> get(String path) throws Exception {
        return send("GET", path, null);
    }

    static Object in(Object data, String... keys) {
        // An all-digit key indexes a vector with nth, any other key is looked up as a keyword, so
        // in(nodes, "items", "0", "name") reads the name of the first item; a missing step yields
        // null, and every later step on null stays null.
        for (String k : keys) data = k.matches("\\d+") ? RT.nth(data, Integer.parseInt(k)) : RT.get(data, RT.keyword(null, k));
        return data;
    }

    static Object runJob(String command, String body) throws Exception {
        // Most jobs are expected to end as finished.
        return runJob(command, body, "finished");
    }

    // runs a command, waits for its job to end in the state expected; returns the job's nodes document
    static Object runJob(String command, String body, String expected) throws Exception {
        java.util.List<Object> created = send("POST", "/orchestrator/v1/command/" + command, body);
        // Commands answer 202 and name the new job under job.name.
        assertEquals(202L, created.get(0), created.toString());
        String id = (String) in(created.get(1), "job", "name");
        Object state = null;
        // Polls every 100 ms for up to 100 tries, about 10 s, stopping on either end state; if
        // neither arrives, the assertion below reports the last state seen.
        for (int i = 0; i < 100 && !"finished".equals(state) && !"failed".equals(state); i++) {
            Thread.sleep(100);
            state = in(get("/orchestrator/v1/jobs/" + id).get(1), "state");
        }
        assertEquals(expected, state);
        return get("/orchestrator/v1/jobs/" + id + "/nodes").get(1);
    }

    @Test
    void rootDocumentAndStatus() throws Exception {
        java.util.List<Object> root = get("/orchestrator/v1");
        assertEquals(200L, root.get(0));
        // The root document lists the command routes, so it must link to the deploy command.
        assertTrue(root.get(1).toString().contains("/orchestrator/v1/command/deploy"), root.get(1).toString());
        java.util.List<Object> status = get("/orchestrator/v1/status");
        assertEquals(200L, status.get(0), status.toString());
        assertEquals("running", in(status.get(1), "state"));
        // A request without the X-Authentication header is refused with 401 even though the path
        // exists.
        assertEquals(401, http.send(HttpRequest.newBuilder(URI.create(base + "/orchestrator/v1/jobs")).build(),
                HttpResponse.BodyHandlers.ofString()).statusCode());
    }

    @Test
    void taskOnAnSshNodeRunsThroughTheBoltServer() throws Exception {
        // Registers ssh1 as an ssh connection in inventory; replace lets the test run again
        // against a database that already holds ssh1.
        assertEquals(201L, send("POST", "/inventory/v1/command/create-connection", "{\"certnames\":[\"ssh1\"],"
                + "\"type\":\"ssh\",\"parameters\":{\"user\":\"root\"},\"sensitive_parameters\":{\"password\":\"pw\"},"
                + "\"duplicates\":\"replace\"}").get(0));
        // ssh1 is not one of the broker's agents, so the task has to go through the bolt server,
        // whose output text is checked below.
        Object nodes = runJob("task", "{\"environment\":\"production\",\"task\":\"package::install\","
                + "\"params\":{\"name\":\"httpd\"},\"scope\":{\"nodes\":[\"ssh1\"]}}");
        assertEquals("ssh1", in(nodes, "items", "0", "name"));
        assertEquals("finished", in(nodes, "items", "0", "state"));
        assertEquals("Ran task package::install", in(nodes, "items", "0", "result", "_output"));
    }

    @Test
    void deployOnAPcpAgent() throws Exception {
        // The callback only has to be stored: the job must still finish, and the job list that
        // follows must not echo the callback's secret.
        Object nodes = runJob("deploy", "{\"environment\":\"production\",\"scope\":{\"nodes\":[\"agent1\"]},"
                + "\"callbacks\":[{\"url\":\"http://127.0.0.1:1/hook\",\"events\":[\"job_finished\"],\"secret\":\"s3cret\"}]}");
        assertFalse(get("/orchestrator/v1/jobs?limit=1").get(1).toString().contains("s3cret"), "callback secrets stay hidden");
        assertEquals("agent1", in(nodes, "items", "0", "name"));
        assertEquals("finished", in(nodes, "items", "0", "state"));
        // The broker keeps every request it received; the last one must be the agent run for this
        // deploy, which names pxp-module-puppet.
        Object last = fn("clojure.core", "last").invoke(fn(B, "requests").invoke(broker));
        assertTrue(last.toString().contains("pxp-module-puppet"), last.toString());
    }

    // waits until the scheduled job has fired; returns the job it submitted
    static String firedJob(String scheduledId) throws Exception {
        Object fired = null;
        // last_run_job stays null until the schedule fires; polls for up to 10 s, and if it never
        // fires String.valueOf gives "null", so the lookups made with that id fail.
        for (int i = 0; i < 100 && fired == null; i++) {
            Thread.sleep(100);
            fired = in(get("/orchestrator/v1/scheduled_jobs/environment_jobs/" + scheduledId).get(1), "last_run_job");
        }
        return String.valueOf(fired);
    }

    @Test
    void scheduledPlanHidesItsSensitiveParameterAndHandsItToThePlan() throws Exception {
        // The start time is 2 s ahead, so the job can be read back before it fires; package is the
        // parameter that the shown copy must leave out.
        java.util.List<Object> created = send("POST", "/orchestrator/v1/scheduled_jobs/environment_jobs", "{\"type\":"
                + "\"environment_plan\",\"input\":{\"name\":\"sample\",\"parameters\":{\"targets\":[\"agent1\"],"
                + "\"command\":\"uptime\",\"package\":\"s3cret-vim\"}},\"schedule\":{\"start_time\":\""
                + java.time.Instant.now().plusSeconds(2) + "\"}}");
        // This endpoint answers 200, not the 202 that commands give.
        assertEquals(200L, created.get(0), created.toString());
        String id = (String) in(created.get(1), "scheduled_job", "name");
        java.util.List<Object> shown = get("/orchestrator/v1/scheduled_jobs/environment_jobs/" + id);
        // The stored input shows only targets and command, without package.
        assertEquals(Clojure.read("{:targets [\"agent1\"] :command \"uptime\"}"), in(shown.get(1), "input", "parameters"));
        Object job = null;
        String planId = firedJob(id);
        // Polls the plan job until it leaves running, up to 10 s, then checks that the plan still
        // received package as the install name.
        for (int i = 0; i < 100 && (job == null || "running".equals(in(job, "state"))); i++) {
            Thread.sleep(100);
            job = get("/orchestrator/v1/plan_jobs/" + planId).get(1);
        }
        assertEquals("s3cret-vim", in(job, "result", "0", "value", "params", "input", "name"), String.valueOf(job));
    }

    @Test
    void scheduledTaskReachesItsTargetWithItsPassword() throws Exception {
        // schedule_task carries connection details, including a password, for st1, a node this
        // test never registers in inventory.
        java.util.List<Object> created = send("POST", "/orchestrator/v1/command/schedule_task", "{\"task\":\"package::install\","
                + "\"environment\":\"production\",\"params\":{\"name\":\"vim\"},\"scope\":{\"nodes\":[\"st1\"]},"
                + "\"targets\":[{\"hostnames\":[\"st1\"],\"transport\":\"ssh\",\"user\":\"root\",\"password\":\"pw-st1\"}],"
                + "\"scheduled_time\":\"" + java.time.Instant.now().plusSeconds(3) + "\"}");
        // This command answers 201 and names the scheduled job under scheduled_job.name.
        assertEquals(201L, created.get(0), created.toString());
        String id = (String) in(created.get(1), "scheduled_job", "name");
        java.util.List<Object> shown = get("/orchestrator/v1/scheduled_jobs/environment_jobs/" + id);
        // Retries for up to 5 s while the scheduled jobs route does not yet find the id.
        for (int i = 0; i < 50 && !shown.get(0).equals(200L); i++) {
            Thread.sleep(100); // the v1 job is moved to the scheduled job manager within a second
            shown = get("/orchestrator/v1/scheduled_jobs/environment_jobs/" + id);
        }
        // The shown targets keep hostnames, transport and user but drop the password.
        assertEquals(Clojure.read("[{:hostnames [\"st1\"] :transport \"ssh\" :user \"root\"}]"), in(shown.get(1), "input", "targets"));
        String jobId = firedJob(id);
        Object state = null;
        for (int i = 0; i < 100 && !"finished".equals(state) && !"failed".equals(state); i++) {
            Thread.sleep(100);
            state = in(get("/orchestrator/v1/jobs/" + jobId).get(1), "state");
        }
        assertEquals("finished", state);
        // The password must reach the run_task request for host st1 sent to the outside servers;
        // the regex accepts either key order, and (?s) lets .* cross line breaks in the printed
        // log.
        assertTrue(fn(S, "requests").invoke(standins).toString().matches("(?s).*run_task.*:hostname \"st1\".*:password \"pw-st1\".*"
                + "|.*run_task.*:password \"pw-st1\".*:hostname \"st1\".*"));
    }

    @Test
    void planTaskRunsInItsPlanJobOnlyForUsersAllowedToRunTheTask() throws Exception {
        // plan_start opens a plan job that plan_task then runs tasks in; it answers 200 with the
        // job under plan_job.name.
        java.util.List<Object> started = send("POST", "/orchestrator/v1/command/plan_start", "{\"plan_name\":\"deploy::app\","
                + "\"params\":{}}");
        assertEquals(200L, started.get(0), started.toString());
        String body = "{\"plan_job\":\"" + in(started.get(1), "plan_job", "name") + "\",\"environment\":\"production\","
                + "\"task\":\"package::install\",\"params\":{\"name\":\"vim\"},\"scope\":{\"nodes\":[\"agent1\"]}}";
        // v may only view node data, so running a task in the plan job is refused with 403 and the
        // not-permitted kind, while the admin token then runs the same body to the end.
        java.util.List<Object> refused = sendAs("v", "POST", "/orchestrator/v1/command/plan_task", body);
        assertEquals(403L, refused.get(0), refused.toString());
        assertEquals("galvotor.orchestrator/not-permitted", in(refused.get(1), "kind"));
        assertEquals("finished", in(runJob("plan_task", body), "items", "0", "state"));
    }

    static void device(String name, String transport) throws Exception {
        // remote-transport picks the device type and host names the device; the password goes in
        // as a sensitive parameter, and replace allows reruns.
        assertEquals(201L, send("POST", "/inventory/v1/command/create-connection", "{\"certnames\":[\"" + name + "\"],"
                + "\"type\":\"remote\",\"parameters\":{\"remote-transport\":\"" + transport + "\",\"host\":\"" + name
                + "\"},\"sensitive_parameters\":{\"password\":\"pw\"},\"duplicates\":\"replace\"}").get(0));
    }

    // the certnames of the catalogs ACE was asked to run
    static Object aceRuns() {
        // Keeps only the requests to /execute_catalog and collects each body's compiler_options
        // certname into a set; requests made by earlier tests are included too.
        return ((IFn) fn("clojure.core", "eval").invoke(Clojure.read("(fn [rs] (set (for [r rs :when (= \"/execute_catalog\" (:uri r))]"
                + " (get-in r [:body :compiler_options :certname]))))"))).invoke(fn(S, "requests").invoke(standins));
    }

    @Test
    void deployRunsAgentsThroughPcpAndRemoteDevicesThroughAce() throws Exception {
        device("dev1", "example_device");
        device("dev2", "example_device");
        // Counted before the deploy so that only the broker requests this run adds are checked
        // below.
        int agentRuns = RT.count(fn(B, "requests").invoke(broker));
        Object nodes = runJob("deploy", "{\"environment\":\"production\",\"scope\":{\"nodes\":[\"agent1\",\"dev1\",\"dev2\"]}}");
        // Compares a set of [name state] pairs, so the order of nodes in items does not matter.
        assertEquals(Clojure.read("#{[\"agent1\" \"finished\"] [\"dev1\" \"finished\"] [\"dev2\" \"finished\"]}"),
                fn("clojure.core", "set").invoke(fn("clojure.core", "map").invoke(fn("clojure.core", "juxt").invoke(
                        RT.keyword(null, "name"), RT.keyword(null, "state")), in(nodes, "items"))));
        Object ace = aceRuns();
        // RT.contains returns Boolean objects, hence the identity checks; both devices must reach
        // the ace server and the agent must not.
        assertTrue(RT.contains(ace, "dev1") == Boolean.TRUE && RT.contains(ace, "dev2") == Boolean.TRUE
                && RT.contains(ace, "agent1") == Boolean.FALSE, String.valueOf(ace));
        // Drops the requests seen before the deploy; the new ones must carry the agent run and
        // never mention dev1.
        String agentRequests = RT.printString(fn("clojure.core", "drop").invoke(agentRuns, fn(B, "requests").invoke(broker)));
        assertTrue(agentRequests.contains("pxp-module-puppet") && !agentRequests.contains("dev1"), agentRequests);
    }

    @Test
    void aDeviceWhoseRunAceReportsFailedFailsTheDeploy() throws Exception {
        device("dev3", "unknown_device");
        // The ace server reports a failed run for this unknown_device device, so the whole job
        // must end as failed, not only its node.
        Object nodes = runJob("deploy", "{\"environment\":\"production\",\"scope\":{\"nodes\":[\"dev3\"]}}", "failed");
        assertEquals("failed", in(nodes, "items", "0", "state"));
        assertEquals("failed", in(nodes, "items", "0", "result", "status"));
    }

    // runs a plan command, waits for its plan job to end; returns the plan job
    static Object runPlan(String command, String body) throws Exception {
        return runPlanAs("t", command, body);
    }

    static Object runPlanAs(String token, String command, String body) throws Exception {
        // Plan commands answer 202 with the plan job under plan_job.name; polling allows up to 300
        // × 100 ms = 30 s, three times runJob's wait, and requires the state success.
        java.util.List<Object> created = sendAs(token, "POST", "/orchestrator/v1/command/" + command, body);
        assertEquals(202L, created.get(0), created.toString());
        String id = (String) in(created.get(1), "plan_job", "name");
        Object job = null;
        for (int i = 0; i < 300 && (job == null || "running".equals(in(job, "state"))); i++) {
            Thread.sleep(100);
            job = get("/orchestrator/v1/plan_jobs/" + id).get(1);
        }
        assertEquals("success", in(job, "state"), job.toString());
        return job;
    }

    @Test
    void schedulingATaskNeedsTheRightToRunIt() throws Exception {
        // The task target lets o, who holds only task_targets:run, run package::install on st3 and
        // nowhere else.
        assertEquals(200L, send("POST", "/orchestrator/v1/command/task_target", "{\"display_name\":\"st3 installs\","
                + "\"nodes\":[\"st3\"],\"tasks\":[\"package::install\"]}").get(0));
        assertEquals(201L, send("POST", "/inventory/v1/command/create-connection", "{\"certnames\":[\"st3\"],\"type\":\"ssh\","
                + "\"parameters\":{\"user\":\"root\"},\"sensitive_parameters\":{\"password\":\"pw\"},\"duplicates\":\"replace\"}").get(0));
        // NODE is replaced per request so that both requests differ only in their node.
        String body = "{\"task\":\"package::install\",\"environment\":\"production\",\"params\":{\"name\":\"vim\"},"
                + "\"scope\":{\"nodes\":[\"NODE\"]},\"scheduled_time\":\"" + java.time.Instant.now().plusSeconds(2) + "\"}";
        // st4 is outside the task target, so the same request is refused.
        java.util.List<Object> refused = sendAs("o", "POST", "/orchestrator/v1/command/schedule_task", body.replace("NODE", "st4"));
        assertEquals(403L, refused.get(0), refused.toString());
        assertEquals("galvotor.orchestrator/not-permitted", in(refused.get(1), "kind"));
        java.util.List<Object> accepted = sendAs("o", "POST", "/orchestrator/v1/command/schedule_task", body.replace("NODE", "st3"));
        assertEquals(201L, accepted.get(0), accepted.toString()); // its task target permits it
        String jobId = firedJob((String) in(accepted.get(1), "scheduled_job", "name"));
        Object state = null;
        // Same wait as runJob: up to 10 s for either end state.
        for (int i = 0; i < 100 && !"finished".equals(state) && !"failed".equals(state); i++) {
            Thread.sleep(100);
            state = in(get("/orchestrator/v1/jobs/" + jobId).get(1), "state");
        }
        assertEquals("finished", state);
    }

    @Test
    void aConstraintOnlyUserRunsThePlanOnTheConstraintsNodesOnly() throws Exception {
        // The body names agent1 and the deploy::app plan, so o may run that plan only on agent1.
        assertEquals(200L, send("POST", "/orchestrator/v1/dumplings", "{\"display_name\":\"agent1 deploys\","
                + "\"nodes\":[\"agent1\"],\"plans\":[\"deploy::app\"]}").get(0));
        // Both plan commands must cut the requested targets down to agent1 even though agent2 is
        // asked for too.
        for (String command : new String[]{"plan_run", "environment_plan_run"}) {
            Object job = runPlanAs("o", command, "{\"environment\":\"production\",\"plan_name\":\"deploy::app\","
                    + "\"params\":{\"targets\":[\"agent1\",\"agent2\"]}}");
            assertEquals(Clojure.read("[\"agent1\"]"), fn("clojure.core", "mapv").invoke(RT.keyword(null, "target"),
                    in(job, "result")), command);
        }
        // The sample plan is not named in the body posted above, so o is refused.
        java.util.List<Object> refused = sendAs("o", "POST", "/orchestrator/v1/command/plan_run", "{\"environment\":"
                + "\"production\",\"plan_name\":\"sample\",\"params\":{\"targets\":[\"agent1\"],\"command\":\"ls\"}}");
        assertEquals(403L, refused.get(0), refused.toString());
    }

    @Test
    void planRunOnAPcpAgentRunsItsTaskThroughJRuby() throws Exception {
        // Collects log events from the galvotor.host logger, where the analytics event is written.
        ch.qos.logback.core.read.ListAppender<ch.qos.logback.classic.spi.ILoggingEvent> analytics = new ch.qos.logback.core.read.ListAppender<>();
        analytics.start(); // the stand-in host logs the analytics events it is given
        ((ch.qos.logback.classic.Logger) org.slf4j.LoggerFactory.getLogger("galvotor.host")).addAppender(analytics);
        Object job = runPlan("plan_run", "{\"environment\":\"production\",\"plan_name\":\"deploy::app\","
                + "\"params\":{\"targets\":[\"agent1\"]}}");
        // The expected text ends at the user agent prefix because a client version follows it;
        // exactly one event must match, built from the plan job name and the admin user's id.
        String event = "Analytics: {:event \"orchestrator.plan.top_level_plan\", :metadata {:plan-id " + in(job, "name")
                + ", :admin true, :user-id \"454ac1a2-0972-4cf3-b080-17e9fb0e8785\", :user-agent \"Java-http-client/";
        assertEquals(1, analytics.list.stream().filter(e -> e.getFormattedMessage().startsWith(event)).count());
        assertEquals("agent1", in(job, "result", "0", "target"));
        // the agent ran the plan's task with the plan's parameter
        assertEquals("package::install", in(job, "result", "0", "value", "params", "task"));
        assertEquals("app", in(job, "result", "0", "value", "params", "input", "name"));
    }

    @Test
    void environmentPlanRunKeepsSensitiveParametersOutOfThePlanJob() throws Exception {
        Object job = runPlan("environment_plan_run", "{\"environment\":\"production\",\"plan_name\":\"sample\","
                + "\"params\":{\"targets\":[\"agent1\"],\"command\":\"uptime\",\"package\":\"s3cret-pkg\"}}");
        // options.parameters keeps only command and targets, so package is not stored in the plan
        // job.
        assertEquals(Clojure.read("{:command \"uptime\" :targets [\"agent1\"]}"), in(job, "options", "parameters"));
        assertEquals("s3cret-pkg", in(job, "result", "0", "value", "params", "input", "name")); // the plan had it
    }
}
