/*
 * Boots a galvotor.host that runs only the orchestrator dispatch service on a free port, then
 * starts a PCP broker from galvotor.standin.pcp-broker that connects to its /server websocket as
 * node1 and node2. host, broker and dispatcher are static and shared by both tests, so the
 * inventory change made in one test carries over to the other; the action test uses node2, which
 * stays connected either way. Connections settle asynchronously, so inventory checks poll before
 * asserting.
 */
package galvotor.orchestrator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import java.util.Set;
import java.util.UUID;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// The stand-in host runs the dispatch service; the PCP broker stand-in connects to its websocket.
class DispatchServiceTest {
    static final String P = "galvotor.orchestrator.pcp-dispatch.protocol", B = "galvotor.standin.pcp-broker";
    /**
     * Set once in boot and read by the helpers; they stay null until boot has run.
     */
    static Object host, broker, dispatcher;

    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    /**
     * With no arguments this returns every connected client; with nodes, only the given ones that
     * are connected. The result is copied into a Java Set so it compares equal to Set.of
     * regardless of order.
     */
    static Object clients(Object... nodes) {
        IFn connected = fn(P, "connected-clients");
        return Set.copyOf((java.util.Collection<?>) (nodes.length == 0 ? connected.invoke(dispatcher)
                : connected.invoke(dispatcher, RT.vector(nodes))));
    }

    /**
     * Polls at most 50 times, 100 ms apart (about 5 s), and returns quietly on timeout, so a
     * following assertion reports the mismatch.
     */
    static void await(Object expected) throws InterruptedException {
        for (int i = 0; i < 50 && !expected.equals(clients()); i++) Thread.sleep(100);
    }

    /**
     * The broker records each message it receives, so the last one is what the dispatcher sent
     * most recently.
     */
    static Object last() {
        return fn("clojure.core", "last").invoke(fn(B, "requests").invoke(broker));
    }

    @BeforeAll
    static void boot() throws InterruptedException {
        host = fn("galvotor.host", "boot").invoke(Clojure.read("{:webserver {:host \"127.0.0.1\" :port 0}"
                + " :services [galvotor.orchestrator.dispatch/orchestrator-dispatch-service]}"));
        // The service var holds a reference; its dereferenced value is the dispatcher that the
        // protocol functions take.
        dispatcher = ((IDeref) fn("galvotor.orchestrator.dispatch", "orchestrator-dispatch-service")).deref();
        broker = fn(B, "start!").invoke(Clojure.read("{:url \"ws://127.0.0.1:" + fn("galvotor.host", "port").invoke(host)
                + "/server\" :agents [\"node1\" \"node2\"]}"));
        // Waits until both agents are seen, so the tests start from a known inventory.
        await(Set.of("node1", "node2"));
    }

    @AfterAll
    static void shutdown() {
        fn(B, "stop!").invoke(broker);
        fn("galvotor.host", "shutdown!").invoke(host);
    }

    @Test
    void inventoryFollowsTheBroker() throws InterruptedException {
        assertEquals(Set.of("node1", "node2"), clients());
        assertEquals(true, fn(P, "status").invoke(dispatcher, Clojure.read(":info")));
        // The update connects node3 and drops node1, as the awaited set of node2 and node3 shows.
        fn(B, "update-agents!").invoke(broker, Clojure.read("{\"node3\" 1 \"node1\" -1}"));
        await(Set.of("node2", "node3"));
        assertEquals(Set.of("node2", "node3"), clients());
        // Asking about node1 and node3 returns only node3, because node1 is no longer connected.
        assertEquals(Set.of("node3"), clients("node1", "node3"));
        assertEquals(false, fn(P, "client-connected?").invoke(dispatcher, "node1"));
    }

    @Test
    void actionsGetTheAgentsResponse() {
        // The numeric transaction id 42 reaches the broker as the string "42", which the check on
        // the last request confirms.
        Object result = fn(P, "run-action").invoke(dispatcher, "node2", 42L, "task", "run", Clojure.read("{:task \"x\"}"));
        assertEquals("success", RT.get(result, Clojure.read(":status")));
        // run-result->stdout returns the agent's output, which here echoes the module, action and
        // params that were sent.
        assertEquals(Clojure.read("{:module \"task\" :action \"run\" :params {:task \"x\"}}"),
                fn("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stdout").invoke(result));
        Object sent = RT.get(last(), Clojure.read(":data"));
        assertEquals("42", RT.get(sent, Clojure.read(":transaction_id")));

        // A noop option of true is sent to the agent as a --noop flag, and the reply carries a
        // UUID transaction-uuid with status unchanged.
        Object run = fn("galvotor.orchestrator.puppet-run-dispatch", "run-puppet-on-node")
                .invoke(dispatcher, "node2", 43L, Clojure.read("{:noop true}"), null, 5000L);
        assertTrue(RT.get(run, Clojure.read(":transaction-uuid")) instanceof UUID);
        assertEquals("unchanged", RT.get(run, Clojure.read(":status")));
        Object flags = RT.get(RT.get(RT.get(last(), Clojure.read(":data")),
                Clojure.read(":params")), Clojure.read(":flags"));
        assertTrue(((java.util.List<?>) flags).contains("--noop"));

        // node9 never connected, so the action fails with not-connected rather than being sent,
        // and client-connected? reports false.
        ExceptionInfo e = assertThrows(ExceptionInfo.class,
                () -> fn(P, "run-action").invoke(dispatcher, "node9", 44L, "task", "run", RT.map()));
        assertEquals(Clojure.read(":galvotor.orchestrator/not-connected"), RT.get(e.getData(), Clojure.read(":kind")));
        assertFalse((Boolean) fn(P, "client-connected?").invoke(dispatcher, "node9"));
    }
}
