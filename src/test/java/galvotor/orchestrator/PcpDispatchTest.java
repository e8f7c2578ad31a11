/*
 * Calls the pcp-dispatch and dispatch-utils functions directly, without a broker. A registry atom
 * with :pcp and :pxp tables links the two halves: expect-pxp-response! registers a core.async
 * channel for a message id and transaction, and on-message! or register-response! later put the
 * matching reply on it, where poll! reads it. Broker inventory is kept as maps of client uri to
 * update time, and the flag and run-result helpers are checked on sample input.
 */
package galvotor.orchestrator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.Atom;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import com.codahale.metrics.Meter;
import java.util.List;
import org.junit.jupiter.api.Test;

// Rules of the PCP dispatch: message parsing and validation, error responses, inventory, uris, puppet runs.
class PcpDispatchTest {
    /**
     * D is the dispatch namespace and U its dispatch-utils namespace.
     */
    static final String D = "galvotor.orchestrator.pcp-dispatch", U = D + ".dispatch-utils";
    /**
     * uri->certname turns this uri back into n1, as checked below.
     */
    static final String AGENT = "pcp://n1/agent";

    static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    static Object kw(String k) {
        // Reads any Clojure form; here it is used for keywords such as :data.
        return Clojure.read(k);
    }

    static Object registry() {
        // A fresh registry for each test, so pending responses from one test never reach another.
        return new Atom(Clojure.read("{:pcp {} :pxp {}}"));
    }

    @Test
    void onlyValidPcpMessagesAreDelivered() {
        Meter errors = new Meter();
        Object registry = registry();
        // on-message! returns the message handler; the meter under :errors counts each message it
        // rejects.
        IFn onMessage = (IFn) fn(D, "on-message!").invoke(RT.map(kw(":messages"), new Meter(), kw(":errors"), errors),
                registry, new Atom(RT.map()));
        Object ch = fn(U, "expect-pxp-response!").invoke(registry, "id1", "t1", AGENT);
        String response = "{\"message_type\":\"http://galvotor.com/rpc_blocking_response\",\"sender\":\"" + AGENT + "\",";
        // Text that is not JSON, a JSON array, and a blocking response without results are each
        // counted as an error and leave the channel empty.
        onMessage.invoke(null, "not json");
        onMessage.invoke(null, "[1, 2]");
        onMessage.invoke(null, response + "\"data\":{\"transaction_id\":\"t1\"}}");
        assertEquals(3, errors.getCount());
        assertNull(fn("clojure.core.async", "poll!").invoke(ch));
        // With results present, the reply reaches the channel registered for t1 and no further
        // error is counted.
        onMessage.invoke(null, response + "\"data\":{\"transaction_id\":\"t1\",\"results\":{\"status\":\"success\"}}}");
        Object delivered = fn("clojure.core.async", "poll!").invoke(ch);
        assertEquals("success", RT.get(RT.get(RT.get(delivered, kw(":data")), kw(":results")), kw(":status")));
        assertEquals(3, errors.getCount());
    }

    @Test
    void errorResponsesFailTheAction() {
        Object registry = registry();
        Object request = Clojure.read("{:id \"id2\" :target \"" + AGENT + "\" :data {:transaction_id \"t2\"}}");
        Object ch = fn(U, "expect-pxp-response!").invoke(registry, "id2", "t2", AGENT);
        // An error_message replying to id2 is delivered to the channel registered for that id.
        Object error = Clojure.read("{:message_type \"http://galvotor.com/error_message\" :in_reply_to \"id2\" :data \"gone\"}");
        fn(D, "register-response!").invoke(registry, null, error);
        assertEquals(error, fn("clojure.core.async", "poll!").invoke(ch));
        assertEquals(true, fn(U, "error-response?").invoke(error));
        // Handling the error throws an execution-failure whose message carries the error's data
        // text, and leaves the registry back at its empty tables.
        ExceptionInfo e = assertThrows(ExceptionInfo.class,
                () -> fn(D, "handle-error-in-response-to-message!").invoke(registry, AGENT, request, error));
        assertEquals(kw(":galvotor.orchestrator/execution-failure"), RT.get(e.getData(), kw(":kind")));
        assertTrue(e.getMessage().contains("gone"));
        assertEquals(Clojure.read("{:pcp {} :pxp {}}"), ((Atom) registry).deref());
    }

    @Test
    void inventoryOrdersBrokersByLastUpdate() {
        IFn update = fn(D, "update-broker-inventory");
        // A change of 1 records the client uri with the given time, 5; a change of -1 at time 6
        // removes it again, leaving an empty map.
        Object uris = update.invoke(5L, RT.map(), Clojure.read("{:client \"" + AGENT + "\" :change 1}"));
        assertEquals(RT.map(AGENT, 5L), uris);
        assertEquals(RT.map(), update.invoke(6L, uris, Clojure.read("{:client \"" + AGENT + "\" :change -1}")));
        Object inventory = new Atom(Clojure.read("{\"b1\" {:uri \"b1\" :uris {\"" + AGENT + "\" 5}}"
                + " \"b2\" {:uri \"b2\" :uris {\"" + AGENT + "\" 9}} \"b3\" {:uri \"b3\" :uris {}}}"));
        // b3 does not know the agent and is dropped; b2, updated at 9, comes before b1, updated at
        // 5.
        Object brokers = fn(D, "node-brokers").invoke(inventory, AGENT);
        assertEquals(Clojure.read("[{:uri \"b2\" :last-update 9} {:uri \"b1\" :last-update 5}]"), brokers);
        // updated-brokers? returns the broker list only when some broker updated strictly after
        // the given time: 9 is after 7, so the list comes back, but nothing is after 9, so the
        // result is null.
        assertEquals(brokers, fn(D, "updated-brokers?").invoke(inventory, AGENT, 7L));
        assertNull(fn(D, "updated-brokers?").invoke(inventory, AGENT, 9L));
    }

    @Test
    void urisFlagsAndRunResults() {
        assertEquals(AGENT, fn(U, "node->uri").invoke("n1"));
        assertEquals("pcp://n1/server", fn(U, "node->uri").invoke("pcp://n1/server"));
        assertEquals("n1", fn(U, "uri->certname").invoke(AGENT));
        List<?> flags = (List<?>) fn(D, "puppet-run-flags")
                .invoke(Clojure.read("{:noop true :debug false :tags [\"a\" \"b\"] :usecacheonfailure false}"));
        assertTrue(flags.containsAll(List.of("--onetime", "--noop", "--no-usecacheonfailure")));
        assertEquals("a,b", flags.get(flags.indexOf("--tags") + 1));
        assertTrue(!flags.contains("--debug"));
        // The environment is passed as --environment unless enforce_environment is false.
        List<?> env = (List<?>) fn(D, "puppet-run-flags").invoke(Clojure.read("{:environment \"dev\"}"));
        assertEquals("dev", env.get(env.indexOf("--environment") + 1));
        assertTrue(!((List<?>) fn(D, "puppet-run-flags")
                .invoke(Clojure.read("{:environment \"dev\" :enforce_environment false}"))).contains("--environment"));
        // process-run-result reads the run's stdout as JSON: an error field fails with that
        // error's text, and a transaction_uuid it cannot use fails with a message about having no
        // transaction uuid.
        IFn process = fn(D, "process-run-result");
        ExceptionInfo failed = assertThrows(ExceptionInfo.class,
                () -> process.invoke(AGENT, RT.map(kw(":stdout"), "{\"error\":\"catalog failed\"}"), 7L));
        assertTrue(failed.getMessage().contains("catalog failed"));
        ExceptionInfo confused = assertThrows(ExceptionInfo.class,
                () -> process.invoke(AGENT, RT.map(kw(":stdout"), "{\"transaction_uuid\":\"nope\"}"), 7L));
        assertTrue(confused.getMessage().contains("no transaction uuid"));
    }
}
