/*
 * Tests the transport namespace. Some functions turn bolt responses into {:state :result} maps;
 * others drive three transports through generic functions such as run-task, check-node-connections
 * and upload-file, all with job id 7. SSH talks to an HTTP server from galvotor.standin.server,
 * PCP to an anonymous OrchestratorDispatch, and ACE to an anonymous AceClient or to nil. Values
 * taken from core.async channels are read with <!!, and results are compared with same.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import galvotor.orchestrator.pcp_dispatch.protocol.OrchestratorDispatch;
import java.util.List;
import java.util.concurrent.Executors;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

/** Bolt responses to transport responses, and transports running actions (ssh on the bolt stand-in, pcp, ace). */
class TransportTest {
    static final String T = "galvotor.orchestrator.transport";

    static Object read(String s) {
        return Clojure.read(s);
    }

    /**
     * Util.equiv treats equal numbers of different boxed types, and matching Clojure and Java
     * collections, as equal. The message supplier builds its text only when the check fails.
     */
    static void same(Object expected, Object actual) {
        assertTrue(clojure.lang.Util.equiv(expected, actual), () -> expected + " is not " + actual);
    }

    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    @Test
    void boltResponsesBecomeTransportResponses() {
        IFn state = fn(T, "bolt-status->state");
        // Only "success" maps to finished. "failure" and a missing status both map to failed.
        same(read("[\"finished\" \"failed\" \"failed\"]"),
                RT.vector(state.invoke("success"), state.invoke("failure"), state.invoke(null)));
        same(read("{:state \"failed\" :result {:_error {:msg \"x\"}}}"),
                fn(T, "process-bolt-response").invoke(read("{:node \"n\" :status \"failure\" :value {:_error {:msg \"x\"}}}")));
        // Results are keyed by each entry's :target, and a nil :value becomes an empty result map.
        same(read("{\"a\" {:state \"finished\" :result {:v 1}} \"b\" {:state \"failed\" :result {}}}"),
                fn(T, "process-aggregate-bolt-response").invoke(read("{:status \"failure\" :result [{:target \"a\""
                        + " :status \"success\" :value {:v 1}} {:target \"b\" :status \"failure\" :value nil}]}")));
        IFn take = fn("clojure.core.async", "<!!");
        // run-with-job-events runs the function on the executor and returns a channel. A thrown
        // ExceptionInfo comes out as a failed result whose _error holds the kind as a string
        // without the colon, the message and the details.
        Object thrown = take.invoke(fn(T, "run-with-job-events").invoke(Executors.newSingleThreadExecutor(), new clojure.lang.AFn() {
            public Object invoke() {
                throw new clojure.lang.ExceptionInfo("down", (clojure.lang.IPersistentMap) read("{:kind :k/down :details {:n 1}}"));
            }
        }));
        same(read("{:state \"failed\" :result {:_error {:kind \"k/down\" :msg \"down\" :details {:n 1}}}}"), thrown);
        // go-with-job-events is expanded through eval on a read form, and the channel delivers the
        // map given as its last form.
        same(read("{:state \"finished\" :result {}}"), take.invoke(
                Clojure.var("clojure.core", "eval").invoke(read("(galvotor.orchestrator.transport/go-with-job-events"
                        + " (inc 1) {:state \"finished\" :result {}})"))));
    }

    @Test
    void sshTaskAndConnectionCheckThroughTheBoltServer() throws Exception {
        Object standins = fn("galvotor.standin.server", "start!").invoke(read("{:standins {:bolt {:port 0}}}"));
        String url = "http://127.0.0.1:" + fn("galvotor.standin.server", "port").invoke(standins, read(":bolt"));
        CloseableHttpAsyncClient http = HttpAsyncClients.createDefault();
        http.start();
        try {
            Object ssh = fn("galvotor.orchestrator.transports.ssh", "->SSHTransport")
                    .invoke(fn("galvotor.orchestrator.bolt.client", "create-client").invoke(http, url));
            Object target = read("{:node \"n1\" :transport :ssh :hostname \"n1\" :user \"root\"}");
            same(read("{:state \"finished\" :result {:_output \"Ran task package::install\" :parameters {:name \"vim\"}}}"),
                    fn(T, "run-task").invoke(ssh, null, 7, read("{:task \"package::install\" :params {:name \"vim\"} :timeout 60}"),
                            read("{:name \"package::install\" :metadata {} :files []}"), target));
            List<?> requests = (List<?>) fn("galvotor.standin.server", "requests").invoke(standins);
            Object request = requests.get(requests.size() - 1);
            // The request went to /ssh/run_task, carried the target's user in the body's :target,
            // and passed the parameters unchanged.
            same(read("[\"/ssh/run_task\" \"root\" {:name \"vim\"}]"), RT.vector(RT.get(request, read(":uri")),
                    RT.get(RT.get(RT.get(request, read(":body")), read(":target")), read(":user")),
                    RT.get(RT.get(request, read(":body")), read(":parameters"))));
            // The SSH connection check reports the node as finished with an empty result.
            same(read("{\"n1\" {:state \"finished\" :result {}}}"),
                    fn(T, "check-node-connections").invoke(ssh, 7, RT.vector(target)));
        } finally {
            http.close();
            fn("galvotor.standin.server", "stop!").invoke(standins);
        }
    }

    @Test
    void pcpAndAceActions() {
        // A one-element array lets the anonymous class record the last dispatch, since captured
        // locals must be effectively final.
        Object[] sent = new Object[1];
        OrchestratorDispatch dispatcher = new OrchestratorDispatch() {
            public Object run_action(Object node, Object jobId, Object module, Object action, Object params) {
                sent[0] = RT.vector(node, jobId, module, action, params);
                // Node "slow" takes one second, longer than the 0.2 second timeout used below.
                if ("slow".equals(node)) try { Thread.sleep(1000); } catch (InterruptedException e) { }
                // The exit code is 0 only for action "run" and 1 otherwise. The stdout JSON
                // becomes the result map, here {:ok 1}.
                return read("{:status \"success\" :stdout \"{\\\"ok\\\": 1}\" :stderr \"\" :exitcode " + ("run".equals(action) ? 0 : 1) + "}");
            }
            public Object client_connected_QMARK_(Object node) { return null; }
            public Object connected_clients() { return null; }
            // Only the node-list overload returns data: just "a" is connected, so the connection
            // check finishes a and fails b.
            public Object connected_clients(Object nodes) { return read("[\"a\"]"); }
            public Object status(Object level) { return null; }
        };
        Object pcp = fn("galvotor.orchestrator.transports.pcp", "->PCPTransport").invoke(dispatcher);
        Object task = read("{:metadata {:input_method \"stdin\"} :files [{:filename \"x.sh\"}]}");
        same(read("{:state \"finished\" :result {:ok 1}}"), fn(T, "run-task").invoke(pcp, null, 7,
                read("{:task \"m::x\" :params {:p 1} :noop true}"), task, read("{:node \"a\" :agent_version \"7.1.0\"}")));
        // The dispatcher received node a, the job id as the string "7", module "task" and action
        // "run". The input has :_noop true added because noop was requested, and metadata, files
        // and input_method are taken from the task.
        same(read("[\"a\" \"7\" \"task\" \"run\" {:task \"m::x\" :input {:p 1 :_noop true} :metadata {:input_method \"stdin\"}"
                + " :files [{:filename \"x.sh\"}] :input_method \"stdin\"}]"), sent[0]);
        int[] kills = {0}; // a task still running at its timeout (seconds) is killed and fails
        // The kill callback counts its calls. The run times out, fails with task-timeout, and the
        // kill is called exactly once.
        Object slow = fn(T, "run-task").invoke(pcp, new clojure.lang.AFunction() {
            public Object invoke() { return kills[0]++; }
        }, 7, read("{:task \"m::x\" :params {} :timeout 0.2}"), task, read("{:node \"slow\" :agent_version \"7.1.0\"}"));
        same(read("[\"failed\" \"galvotor.orchestrator/task-timeout\"]"), errorOf(slow));
        assertTrue(kills[0] == 1);
        // apply-prep on the PCP transport with this dispatcher yields state failed.
        same(read("\"failed\""), RT.get(fn(T, "apply-prep").invoke(pcp, 7, read("{:environment \"production\"}"),
                read("{:node \"a\"}")), read(":state")));
        // Agent version 6.9.0 makes run-script fail with an agent-version error, while the 7.1.0
        // agent above ran its task.
        same(read("[\"failed\" \"galvotor.orchestrator/agent-version\"]"), errorOf(fn(T, "run-script").invoke(pcp, 7,
                "s.sh", read("[]"), read("{:node \"a\" :agent_version \"6.9.0\"}"))));
        Object checks = fn(T, "check-node-connections").invoke(pcp, 7, read("[{:node \"a\"} {:node \"b\"}]"));
        same(read("[\"finished\" \"failed\"]"), RT.vector(RT.get(RT.get(checks, "a"), read(":state")),
                RT.get(RT.get(checks, "b"), read(":state"))));
        // Built with a nil client, the ACE transport still answers upload-file, with a
        // not-supported failure.
        Object ace = fn("galvotor.orchestrator.transports.ace", "->ACETransport").invoke(read("nil"));
        same(read("[\"failed\" \"galvotor.orchestrator/not-supported\"]"),
                errorOf(fn(T, "upload-file").invoke(ace, 7, read("[]"), null, "/tmp", read("{:node \"d\"}"))));
        Object[] aceTarget = new Object[1]; // a device-type connection's target names its type as ACE's remote transport
        fn(T, "run-task").invoke(fn("galvotor.orchestrator.transports.ace", "->ACETransport").invoke(
                new galvotor.orchestrator.ace.client.AceClient() {
                    public Object ace_run_task(Object target, Object task, Object parameters, Object timeout) {
                        aceTarget[0] = target;
                        return read("{:status \"success\" :value {}}");
                    }

                    public Object ace_execute_catalog(Object target, Object compilerOptions, Object timeout) {
                        return null;
                    }
                }), null, 7, read("{:task \"m::x\"}"), task, read("{:node \"d\" :transport \"example_device\"}"));
        // The target's :transport value "example_device" reaches ACE as :remote-transport.
        same("example_device", RT.get(aceTarget[0], read(":remote-transport")));
    }

    /**
     * Pairs the response's state with its error kind. RT.get returns nil on nil, so a response
     * with no _error gives a nil kind instead of throwing.
     */
    static Object errorOf(Object response) {
        return RT.vector(RT.get(response, read(":state")),
                RT.get(RT.get(RT.get(response, read(":result")), read(":_error")), read(":kind")));
    }
}
