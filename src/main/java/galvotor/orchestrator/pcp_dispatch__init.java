/*
 * Sets up the Clojure namespace galvotor.orchestrator.pcp-dispatch when this class is initialized.
 * For each namespace member it interns a Var, attaches that Var's metadata map and binds its root
 * to either a constant or a new function object. The static block sets the order: __init0 and then
 * __init1 fill the static fields with Vars, symbols, constants and metadata maps, and then load
 * makes the namespace current and binds the roots in the namespace's declaration order. The static
 * fields are the only state these steps share, and load reads every one of them, so both init
 * methods must finish before it runs. The members cover PCP message sending, response
 * registration, broker inventory updates, waiting for a node to reconnect and dispatching Puppet
 * runs, as their doc metadata describes.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Numbers;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds only static state and is never instantiated; all of its work runs once, from the static
 * initializer at the bottom of the class.
 */
public class pcp_dispatch__init {
/**
 * The clojure.core/in-ns Var, set in __init0. load calls its root function to make the target
 * namespace current before it binds any Var.
 */
public static Var inNs;
/**
 * Unqualified symbol that names the namespace. It is passed to in-ns and compared with
 * clojureCoreSymbol to decide whether load runs its transaction step.
 */
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
/**
 * Each Var field from here down names one namespace member and is paired with a ...Meta field that
 * holds its metadata map (line, column, file and, where present, doc and arglists). load always
 * sets the metadata before it binds the root.
 */
public static Var inventoryResponseWaitMs;
public static AFn inventoryResponseWaitMsMeta;
/**
 * Constant root for node-reconnection-retries, set to 12 in __init0. It is declared apart from its
 * Var but is read only where load binds that Var.
 */
public static Object nodeReconnectionRetriesValue;
public static Var provisionalResponseWaitMs;
public static AFn provisionalResponseWaitMsMeta;
public static Var blockingResponseWaitMs;
public static AFn blockingResponseWaitMsMeta;
public static Var nonBlockingResponseWaitMs;
public static AFn nonBlockingResponseWaitMsMeta;
public static Var nodeReconnectionGraceperiod;
public static AFn nodeReconnectionGraceperiodMeta;
/**
 * Constant root for node-reconnection-graceperiod, set to 2000 in __init0. With 12 retries, the
 * total wait that the retries docstring describes comes to 12 × 2000 = 24000.
 */
public static Object nodeReconnectionGraceperiodValue;
public static Var nodeReconnectionRetries;
public static AFn nodeReconnectionRetriesMeta;
public static Var onClose;
public static AFn onCloseMeta;
public static Var onError;
public static AFn onErrorMeta;
public static Var handleErrorInResponseToMessage;
public static AFn handleErrorInResponseToMessageMeta;
public static Var sendMessage;
public static AFn sendMessageMeta;
public static Var sendMessageAsync;
public static AFn sendMessageAsyncMeta;
public static Var sendInventoryRequest;
public static AFn sendInventoryRequestMeta;
public static Var registerInventoryResponse;
public static AFn registerInventoryResponseMeta;
public static Var registerErrorResponse;
public static AFn registerErrorResponseMeta;
public static Var registerRpcResponse;
public static AFn registerRpcResponseMeta;
public static Var registerProvisionalResponse;
public static AFn registerProvisionalResponseMeta;
public static Var registerResponse;
public static AFn registerResponseMeta;
public static Var updateBrokerInventory;
public static AFn updateBrokerInventoryMeta;
public static Var processInventoryUpdate;
public static AFn processInventoryUpdateMeta;
public static Var onMessage;
public static AFn onMessageMeta;
public static Var onConnect;
public static AFn onConnectMeta;
public static Var sendBlockingRequest;
public static AFn sendBlockingRequestMeta;
public static Var sendNonblockingRequest;
public static AFn sendNonblockingRequestMeta;
public static Var nodeBrokers;
public static AFn nodeBrokersMeta;
public static Var awaitNonblockingResponse;
public static AFn awaitNonblockingResponseMeta;
public static Var queryJobStatus;
public static AFn queryJobStatusMeta;
public static Var waitForRunResult;
public static AFn waitForRunResultMeta;
public static Var nodeReconnected;
public static AFn nodeReconnectedMeta;
public static Var updatedBrokers;
public static AFn updatedBrokersMeta;
public static Var waitForReconnection;
public static AFn waitForReconnectionMeta;
public static Var getMaxMessageSize;
public static AFn getMaxMessageSizeMeta;
public static Var initiateRun;
public static AFn initiateRunMeta;
public static Var maybeRunResult;
public static AFn maybeRunResultMeta;
public static Var runAgent;
public static AFn runAgentMeta;
/**
 * Private :const Var whose root is the five-flag vector held in puppetFlagsConstValue.
 */
public static Var puppetFlagsConst;
public static AFn puppetFlagsConstMeta;
/**
 * Root value for puppet-flags-const. It is typed AFn because the persistent vector that
 * Tuple.create returns extends AFn, so the cast in __init1 holds.
 */
public static AFn puppetFlagsConstValue;
public static Var puppetRunFlags;
public static AFn puppetRunFlagsMeta;
public static Var processRunResult;
public static AFn processRunResultMeta;
public static Var runPuppetOnNode;
public static AFn runPuppetOnNodeMeta;

/**
 * Binds every Var root in declaration order. It requires that __init0 and __init1 have already
 * filled the fields and that the namespace and loader bindings are pushed, which the static block
 * arranges. Any Throwable is rethrown unchanged, so if one step fails, the Vars after it in the
 * sequence are not bound by this call and class initialization fails.
 */
public static void load() {
    try {
        ((IFn)inNs.getRawRoot()).invoke(nsSymbol);
        ((IFn)new pcp_dispatch$loading__6814__auto____41500()).invoke();
        // Symbols compare by namespace part and name, so this test is false only when the
        // namespace being loaded is clojure.core itself. For this namespace the test is true, and
        // the function below runs inside an STM transaction, where any ref changes it makes commit
        // together or retry as a unit.
        if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction((Callable)new pcp_dispatch$fn__49927());
        }
        // Metadata goes on before the root is bound, so the Var carries its doc and source
        // location by the time it holds a value.
        inventoryResponseWaitMs.setMeta((IPersistentMap)inventoryResponseWaitMsMeta);
        // Numbers.multiply gives 12 × 1000 = 12000 and Numbers.num boxes it. By its doc, this is
        // how long to wait for an inventory response before disconnecting the broker.
        inventoryResponseWaitMs.bindRoot(Numbers.num(Numbers.multiply(12L, 1000L)));
        provisionalResponseWaitMs.setMeta((IPersistentMap)provisionalResponseWaitMsMeta);
        // 60 × 1000 = 60000. By its doc, a run fails if no provisional response arrives within
        // this window.
        provisionalResponseWaitMs.bindRoot(Numbers.num(Numbers.multiply(60L, 1000L)));
        blockingResponseWaitMs.setMeta((IPersistentMap)blockingResponseWaitMsMeta);
        // Also 12000. This is the wait for a blocking (status) response, after which the check is
        // retried or, once several attempts have timed out, failed.
        blockingResponseWaitMs.bindRoot(Numbers.num(Numbers.multiply(12L, 1000L)));
        nonBlockingResponseWaitMs.setMeta((IPersistentMap)nonBlockingResponseWaitMsMeta);
        // 60000. By its doc, this wait also serves as the status polling interval, because a
        // status request is made whenever a non-blocking response has not arrived within it.
        nonBlockingResponseWaitMs.bindRoot(Numbers.num(Numbers.multiply(60L, 1000L)));
        nodeReconnectionGraceperiod.setMeta((IPersistentMap)nodeReconnectionGraceperiodMeta);
        // The grace period and retry count are bound from constants prepared in __init0 rather
        // than computed here.
        nodeReconnectionGraceperiod.bindRoot(nodeReconnectionGraceperiodValue);
        nodeReconnectionRetries.setMeta((IPersistentMap)nodeReconnectionRetriesMeta);
        nodeReconnectionRetries.bindRoot(nodeReconnectionRetriesValue);
        onClose.setMeta((IPersistentMap)onCloseMeta);
        // From here on, most roots are new function instances. Callers that invoke through the Var
        // pick up whatever root was bound most recently.
        onClose.bindRoot(new pcp_dispatch$on_close_BANG_());
        onError.setMeta((IPersistentMap)onErrorMeta);
        onError.bindRoot(new pcp_dispatch$on_error_BANG_());
        handleErrorInResponseToMessage.setMeta((IPersistentMap)handleErrorInResponseToMessageMeta);
        handleErrorInResponseToMessage.bindRoot(new pcp_dispatch$handle_error_in_response_to_message_BANG_());
        sendMessage.setMeta((IPersistentMap)sendMessageMeta);
        // By its doc, locks the broker's websocket and sends a message. Its arglist destructures
        // :ws from the broker map, so the broker must carry that key.
        sendMessage.bindRoot(new pcp_dispatch$send_message_BANG_());
        sendMessageAsync.setMeta((IPersistentMap)sendMessageAsyncMeta);
        // By its doc, sends on another thread and returns any thrown exception instead of letting
        // it propagate, so callers must check the return value for failure.
        sendMessageAsync.bindRoot(new pcp_dispatch$send_message_async_BANG_());
        sendInventoryRequest.setMeta((IPersistentMap)sendInventoryRequestMeta);
        // By its doc, it is meant to be called inside a future and swallows exceptions, so a
        // failed inventory request does not reach its caller.
        sendInventoryRequest.bindRoot(new pcp_dispatch$send_inventory_request_BANG_());
        registerInventoryResponse.setMeta((IPersistentMap)registerInventoryResponseMeta);
        // The register-* handlers take the registry as their first argument and match responses to
        // waiting promises by in_reply_to or sender, as their arglists show.
        registerInventoryResponse.bindRoot(new pcp_dispatch$register_inventory_response_BANG_());
        registerErrorResponse.setMeta((IPersistentMap)registerErrorResponseMeta);
        registerErrorResponse.bindRoot(new pcp_dispatch$register_error_response_BANG_());
        registerRpcResponse.setMeta((IPersistentMap)registerRpcResponseMeta);
        registerRpcResponse.bindRoot(new pcp_dispatch$register_rpc_response_BANG_());
        registerProvisionalResponse.setMeta((IPersistentMap)registerProvisionalResponseMeta);
        // By its doc, this delivers the provisional response and installs a fresh promise in the
        // same step, so the non-blocking response or error that follows cannot be processed before
        // a promise exists for it.
        registerProvisionalResponse.bindRoot(new pcp_dispatch$register_provisional_response_BANG_());
        registerResponse.setMeta((IPersistentMap)registerResponseMeta);
        registerResponse.bindRoot(new pcp_dispatch$register_response_BANG_());
        updateBrokerInventory.setMeta((IPersistentMap)updateBrokerInventoryMeta);
        // Takes a timestamp, a collection of uris and a map destructured for :client and :change.
        // Unlike its neighbours, its name has no bang.
        updateBrokerInventory.bindRoot(new pcp_dispatch$update_broker_inventory());
        processInventoryUpdate.setMeta((IPersistentMap)processInventoryUpdateMeta);
        processInventoryUpdate.bindRoot(new pcp_dispatch$process_inventory_update_BANG_());
        onMessage.setMeta((IPersistentMap)onMessageMeta);
        // Takes metrics, registry and inventory, the same shared objects that the close, error and
        // connect handlers are built around.
        onMessage.bindRoot(new pcp_dispatch$on_message_BANG_());
        onConnect.setMeta((IPersistentMap)onConnectMeta);
        // Its single arity takes seven parameters, including the send thread pool, the auth check,
        // the maximum message size and the idle timeout.
        onConnect.bindRoot(new pcp_dispatch$on_connect_BANG_());
        sendBlockingRequest.setMeta((IPersistentMap)sendBlockingRequestMeta);
        // By its doc, returns nil when no response arrives before the timeout and throws when the
        // response is an error, so callers must handle both a nil result and an exception.
        sendBlockingRequest.bindRoot(new pcp_dispatch$send_blocking_request_BANG_());
        sendNonblockingRequest.setMeta((IPersistentMap)sendNonblockingRequestMeta);
        sendNonblockingRequest.bindRoot(new pcp_dispatch$send_nonblocking_request_BANG_());
        nodeBrokers.setMeta((IPersistentMap)nodeBrokersMeta);
        // By its doc, returns broker maps that report the node as connected, ordered with the most
        // recently updated first; each map carries :uri, :ws, :last-update and :send-thread-pool.
        nodeBrokers.bindRoot(new pcp_dispatch$node_brokers());
        awaitNonblockingResponse.setMeta((IPersistentMap)awaitNonblockingResponseMeta);
        awaitNonblockingResponse.bindRoot(new pcp_dispatch$await_nonblocking_response());
        queryJobStatus.setMeta((IPersistentMap)queryJobStatusMeta);
        // By its doc, retries a timed-out status request up to request-retries times and returns
        // nil if the agent never answers.
        queryJobStatus.bindRoot(new pcp_dispatch$query_job_status());
        waitForRunResult.setMeta((IPersistentMap)waitForRunResultMeta);
        // By its doc, polls status at intervals paced by whether a non-blocking response is
        // available.
        waitForRunResult.bindRoot(new pcp_dispatch$wait_for_run_result());
        nodeReconnected.setMeta((IPersistentMap)nodeReconnectedMeta);
        nodeReconnected.bindRoot(new pcp_dispatch$node_reconnected_QMARK_());
        updatedBrokers.setMeta((IPersistentMap)updatedBrokersMeta);
        // By its doc, returns the new broker list only if the set of brokers reporting the node
        // has changed since the given timestamp.
        updatedBrokers.bindRoot(new pcp_dispatch$updated_brokers_QMARK_());
        waitForReconnection.setMeta((IPersistentMap)waitForReconnectionMeta);
        waitForReconnection.bindRoot(new pcp_dispatch$wait_for_reconnection());
        getMaxMessageSize.setMeta((IPersistentMap)getMaxMessageSizeMeta);
        getMaxMessageSize.bindRoot(new pcp_dispatch$get_max_message_size());
        initiateRun.setMeta((IPersistentMap)initiateRunMeta);
        // By its doc, sends to the most recently connected broker first. A timeout throws to the
        // run-action caller, while an execution failure moves on to the remaining brokers or
        // briefly polls for the node to reconnect.
        initiateRun.bindRoot(new pcp_dispatch$initiate_run_BANG_());
        maybeRunResult.setMeta((IPersistentMap)maybeRunResultMeta);
        // By its doc, returns a run result, or a logically false value when another broker should
        // be tried, and throws when no brokers remain.
        maybeRunResult.bindRoot(new pcp_dispatch$maybe_run_result());
        runAgent.setMeta((IPersistentMap)runAgentMeta);
        runAgent.bindRoot(new pcp_dispatch$run_agent());
        puppetFlagsConst.setMeta((IPersistentMap)puppetFlagsConstMeta);
        puppetFlagsConst.bindRoot(puppetFlagsConstValue);
        puppetRunFlags.setMeta((IPersistentMap)puppetRunFlagsMeta);
        // By its doc, builds the agent flags from the options; only the options named in that doc
        // add flags.
        puppetRunFlags.bindRoot(new pcp_dispatch$puppet_run_flags());
        processRunResult.setMeta((IPersistentMap)processRunResultMeta);
        // By its doc, returns state, metrics and transaction uuid when stdout has a valid uuid.
        // Otherwise it throws with the result's error message, or with a generic error if there is
        // none.
        processRunResult.bindRoot(new pcp_dispatch$process_run_result());
        ((IFn)new pcp_dispatch$fn__51615()).invoke();
        runPuppetOnNode.setMeta((IPersistentMap)runPuppetOnNodeMeta);
        // Bound only after the preceding function has run, keeping the namespace's declaration
        // order.
        runPuppetOnNode.bindRoot(new pcp_dispatch$run_puppet_on_node_STAR_());
        ((IFn)new pcp_dispatch$fn__51852()).invoke();
    }
    catch (Throwable thrown) {
        // rethrow never returns normally. Writing it as a throw statement lets load end this path
        // without declaring checked exceptions.
        throw rethrow(thrown);
    }
}

/**
 * Fills the first part of the static fields. The static block calls it before __init1, and both
 * run before load, which uses these fields without null checks.
 */
public static void __init0() {
    // RT.var looks up the Var in clojure.core by namespace and name and interns it there if it is
    // missing.
    inNs = (Var)RT.var("clojure.core", "in-ns");
    // Symbol.intern with a null namespace part yields an unqualified symbol, the form that in-ns
    // expects.
    nsSymbol = (AFn)Symbol.intern(null, "galvotor.orchestrator.pcp-dispatch");
    clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
    // Interning through RT.var creates the namespace if needed, so every Var already exists before
    // load switches into the namespace.
    inventoryResponseWaitMs = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "inventory-response-wait-ms");
    // RT.map builds a map from alternating keys and values, and RT.keyword with a null namespace
    // gives plain keywords such as :line and :doc. The doc text keeps its embedded newlines and
    // indentation exactly as stored.
    inventoryResponseWaitMsMeta = (AFn)RT.map(RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj", RT.keyword(null, "doc"), "Time to wait for a response to an inventory request before disconnecting the\n  broker.");
    // Autoboxed to a Long because the field is typed Object; bindRoot later stores this boxed
    // value as is.
    nodeReconnectionRetriesValue = 12L;
    provisionalResponseWaitMs = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "provisional-response-wait-ms");
    provisionalResponseWaitMsMeta = (AFn)RT.map(RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj", RT.keyword(null, "doc"), "Time to wait for a provisional response to a non-blocking request\n  (indicating that the action has started) before failing the run.");
    blockingResponseWaitMs = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "blocking-response-wait-ms");
    blockingResponseWaitMsMeta = (AFn)RT.map(RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj", RT.keyword(null, "doc"), "Time to wait for a blocking response (ie. status response) before retrying\n  or, if multiple attempts have timed out, failing the check.");
    nonBlockingResponseWaitMs = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "non-blocking-response-wait-ms");
    nonBlockingResponseWaitMsMeta = (AFn)RT.map(RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj", RT.keyword(null, "doc"), "Time to wait for a non-blocking response before making a status request.\n  Effectively this is the status polling interval.");
    nodeReconnectionGraceperiod = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "node-reconnection-graceperiod");
    nodeReconnectionGraceperiodMeta = (AFn)RT.map(RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj", RT.keyword(null, "doc"), "How long to wait for a node to reconnect after a message send fails.");
    // Together with the retry count of 12, this gives the 24000 total described in the retries
    // docstring.
    nodeReconnectionGraceperiodValue = 2000L;
    nodeReconnectionRetries = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "node-reconnection-retries");
    nodeReconnectionRetriesMeta = (AFn)RT.map(RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj", RT.keyword(null, "doc"), "How many times to wait for a node to reconnect after a message send fails.\n  The total time waited is (* node-connection-retries node-connection-graceperiod)");
    onClose = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "on-close!");
    // :arglists is a list holding one vector per arity; on-close! has a single arity taking
    // metrics and inventory.
    onCloseMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "metrics"), Symbol.intern(null, "inventory"))})), RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    onError = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "on-error!");
    onErrorMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "metrics"))})), RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    handleErrorInResponseToMessage = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "handle-error-in-response-to-message!");
    // A map inside an arglist records destructuring: here {:keys [id data] :as _message}, meaning
    // the message map is read for :id and :data.
    handleErrorInResponseToMessageMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "registry"), Symbol.intern(null, "recipient-uri"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "data")), RT.keyword(null, "as"), Symbol.intern(null, "_message")), Symbol.intern(null, "error-response"))})), RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    sendMessage = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "send-message!");
    // :doc comes before :line in this map, unlike its neighbours; key order does not affect
    // lookup.
    sendMessageMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "ws")), RT.keyword(null, "as"), Symbol.intern(null, "_broker")), Symbol.intern(null, "message"))})), RT.keyword(null, "doc"), "Lock a websocket connection and send a message", RT.keyword(null, "line"), 80, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    sendMessageAsync = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "send-message-async!");
    sendMessageAsyncMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "broker"), Symbol.intern(null, "message"))})), RT.keyword(null, "doc"), "Send a message over the websocket in a thread, returning any thrown\n  exception", RT.keyword(null, "line"), 93, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    sendInventoryRequest = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "send-inventory-request!");
    sendInventoryRequestMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "broker"), Symbol.intern(null, "inventory"), Symbol.intern(null, "registry"), Symbol.intern(null, "recipient-uri"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id")), RT.keyword(null, "as"), Symbol.intern(null, "message")))})), RT.keyword(null, "doc"), "Send an inventory request to a broker. This function is expected to be\n   called in a future, and swallows exceptions. Use with caution.", RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    registerInventoryResponse = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "register-inventory-response!");
    registerInventoryResponseMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "in_reply_to"), Symbol.intern(null, "sender"), Symbol.intern(null, "data")), RT.keyword(null, "as"), Symbol.intern(null, "message")))})), RT.keyword(null, "doc"), "Retrieve an inventory response promise from the pcp subregistry, and deliver\n  'message' to it.", RT.keyword(null, "line"), 133, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    registerErrorResponse = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "register-error-response!");
    registerErrorResponseMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "in_reply_to")), RT.keyword(null, "as"), Symbol.intern(null, "message")))})), RT.keyword(null, "doc"), "Deliver an error response to the associated promise in the pcp subregistry.", RT.keyword(null, "line"), 142, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    registerRpcResponse = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "register-rpc-response!");
    registerRpcResponseMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "sender"), Symbol.intern(null, "data")), RT.keyword(null, "as"), Symbol.intern(null, "message")))})), RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    registerProvisionalResponse = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "register-provisional-response!");
    registerProvisionalResponseMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "sender"), Symbol.intern(null, "data")), RT.keyword(null, "as"), Symbol.intern(null, "message")))})), RT.keyword(null, "doc"), "Deliver the result of an rpc_provisional_response to the appropriate\n  promise, and replace that promise with a new one to receive the eventual\n  rpc_non_blocking_response or rpc_error_message that will follow when the\n  action finishes.\n\n  This is handled here because it ensures that the rpc_non_blocking_response\n  can't be processed until a promise is in place for it, so there's no chance\n  that it will be dropped.", RT.keyword(null, "line"), 154, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    registerResponse = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "register-response!");
    registerResponseMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "registry"), Symbol.intern(null, "_inventory"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "message_type"), Symbol.intern(null, "sender"), Symbol.intern(null, "data")), RT.keyword(null, "as"), Symbol.intern(null, "message")))})), RT.keyword(null, "line"), 173, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    updateBrokerInventory = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "update-broker-inventory");
    updateBrokerInventoryMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "timestamp"), Symbol.intern(null, "uris"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "client"), Symbol.intern(null, "change"))))})), RT.keyword(null, "line"), 203, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    processInventoryUpdate = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "process-inventory-update!");
    processInventoryUpdateMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "metrics"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "data"), Symbol.intern(null, "sender"))), Symbol.intern(null, "inventory"))})), RT.keyword(null, "line"), 209, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    onMessage = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "on-message!");
    onMessageMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "metrics"), Symbol.intern(null, "registry"), Symbol.intern(null, "inventory"))})), RT.keyword(null, "line"), 225, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    onConnect = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "on-connect!");
    // RT.vector is used instead of Tuple.create because Tuple.create accepts at most six elements
    // and this arglist has seven.
    onConnectMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "metrics"), Symbol.intern(null, "inventory"), Symbol.intern(null, "registry"), Symbol.intern(null, "send-thread-pool"), Symbol.intern(null, "auth-check"), Symbol.intern(null, "max-message-size"), Symbol.intern(null, "idle-timeout"))})), RT.keyword(null, "line"), 238, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    sendBlockingRequest = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "send-blocking-request!");
    sendBlockingRequestMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "broker"), Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "data"), Symbol.intern(null, "id"), Symbol.intern(null, "target")), RT.keyword(null, "as"), Symbol.intern(null, "message")))})), RT.keyword(null, "doc"), "Sends a blocking request and waits for the corresponding response. If the\n  response is an error, an appropriate exception is thrown. If no response is\n  received before the timeout, the result will be nil.", RT.keyword(null, "line"), 263, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    // This Var is interned here, but its metadata map is built in __init1; both are ready before
    // load reads them.
    sendNonblockingRequest = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "send-nonblocking-request!");
}

/**
 * Fills the remaining static fields and must run after __init0 and before load, as the static
 * block orders them.
 */
public static void __init1() {
    sendNonblockingRequestMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "broker"), Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "data"), Symbol.intern(null, "id"), Symbol.intern(null, "target")), RT.keyword(null, "as"), Symbol.intern(null, "message")))})), RT.keyword(null, "line"), 280, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    nodeBrokers = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "node-brokers");
    // The doc embeds a sample output shape, quoted inside the string, for the returned broker
    // maps.
    nodeBrokersMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "inventory"), Symbol.intern(null, "node-uri"))})), RT.keyword(null, "doc"), "Return a list of maps corresponding to brokers reporting connectivity to a\n   given node uri, ordered by the most recently updated. Output looks like\n   [{:uri 'pcp://foo.com/server' :ws ws :last-update <timestamp> :send-thread-pool <thread-pool>}]", RT.keyword(null, "line"), 303, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    awaitNonblockingResponse = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "await-nonblocking-response");
    awaitNonblockingResponseMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "registry"), Symbol.intern(null, "job-id"), Symbol.intern(null, "node-uri"), Symbol.intern(null, "request"))})), RT.keyword(null, "doc"), "Monitor an outstanding nonblocking request, in case it throws an error. All\n   run data comes from status requests, so we don't care about the response.", RT.keyword(null, "line"), 318, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    queryJobStatus = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "query-job-status");
    // request-retries is a parameter here, so the number of status attempts is chosen by the
    // caller rather than fixed in this namespace.
    queryJobStatusMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "broker"), Symbol.intern(null, "registry"), Symbol.intern(null, "request"), Symbol.intern(null, "request-retries"))})), RT.keyword(null, "doc"), "Send query requests to the target and wait for a response. In the case of a timeout\n  waiting for the target to respond: retry the request up to `request-retries`\n  number of times. Returns nil if the agent doesn't respond to a series of status requests.", RT.keyword(null, "line"), 328, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    waitForRunResult = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "wait-for-run-result");
    // The original request is destructured for :target and :data, and allowed-pcp-status-timeouts
    // is passed straight through.
    waitForRunResultMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "broker"), Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "target"), Symbol.intern(null, "data")), RT.keyword(null, "as"), Symbol.intern(null, "original-request")), Symbol.intern(null, "allowed-pcp-status-timeouts"))})), RT.keyword(null, "doc"), "Wait for a job's completion by polling the status endpoint at intervals\n   mediated by availability of a nonblocking response.", RT.keyword(null, "line"), 342, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    nodeReconnected = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "node-reconnected?");
    nodeReconnectedMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "inventory"), Symbol.intern(null, "node-uri"), Symbol.intern(null, "timestamp"))})), RT.keyword(null, "line"), 370, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    updatedBrokers = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "updated-brokers?");
    updatedBrokersMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "inventory"), Symbol.intern(null, "node-uri"), Symbol.intern(null, "timestamp"))})), RT.keyword(null, "doc"), "If the list of brokers reporting a connectivity to a node has changed since\n   the last timestamp, return the new list.", RT.keyword(null, "line"), 375, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    waitForReconnection = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "wait-for-reconnection");
    waitForReconnectionMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "inventory"), Symbol.intern(null, "node-uri"), Symbol.intern(null, "timestamp"))})), RT.keyword(null, "doc"), "Wait for a node to reconnect to a broker.", RT.keyword(null, "line"), 383, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    getMaxMessageSize = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "get-max-message-size");
    getMaxMessageSizeMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "ws"))})), RT.keyword(null, "line"), 395, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    initiateRun = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "initiate-run!");
    // The request map is destructured for :target and :data, along with the brokers list,
    // inventory and registry.
    initiateRunMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "brokers"), Symbol.intern(null, "inventory"), Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "target"), Symbol.intern(null, "data")), RT.keyword(null, "as"), Symbol.intern(null, "request")))})), RT.keyword(null, "doc"), "Send a nonblocking request to the most recently connected broker. If we get\n   a timeout, throw an execution failure to the run-action caller. If we get an\n   execution failure, the broker was unable to send our message to the node, so\n   we try the remaining brokers or poll briefly for a reconnection.", RT.keyword(null, "line"), 399, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    maybeRunResult = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "maybe-run-result");
    // Its arglist includes will-retry?, which tells it whether another broker attempt will follow.
    maybeRunResultMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "broker"), Symbol.intern(null, "inventory"), Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "target"), Symbol.intern(null, "data")), RT.keyword(null, "as"), Symbol.intern(null, "request")), Symbol.intern(null, "will-retry?"), Symbol.intern(null, "allowed-pcp-status-timeouts"))})), RT.keyword(null, "doc"), "Handle the lifecycle of a run request to a single prospective client.\n   Multiple prospective clients may exist if brokers are falsely reporting\n   nodes as connected. Send the initial nonblocking request and wait for the\n   provisional response, then monitor the status request interplay until\n   something conclusive happens.\n\n   Return a run result if one is obtained, or a logically false value if\n   another broker should be tried, either because there are more to iterate through\n   or failing that, because the node has reconnected since last check. If there\n   are no more brokers to try, throw an exception to the run-action caller.", RT.keyword(null, "line"), 442, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    runAgent = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "run-agent");
    // Nine parameters, so this also needs RT.vector rather than the six-element limit of
    // Tuple.create.
    runAgentMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "brokers"), Symbol.intern(null, "node-uri"), Symbol.intern(null, "job-id"), Symbol.intern(null, "module"), Symbol.intern(null, "action"), Symbol.intern(null, "params"), Symbol.intern(null, "inventory"), Symbol.intern(null, "registry"), Symbol.intern(null, "allowed-pcp-status-timeouts"))})), RT.keyword(null, "line"), 475, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    puppetFlagsConst = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "puppet-flags-const");
    // :const true allows references to the Var to use its value directly, and :private true keeps
    // it from being referred from other namespaces.
    puppetFlagsConstMeta = (AFn)RT.map(RT.keyword(null, "const"), Boolean.TRUE, RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 530, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    // A five-element vector of fixed agent flags, in the order shown.
    puppetFlagsConstValue = (AFn)Tuple.create("--no-daemonize", "--onetime", "--verbose", "--show_diff", "--no-splay");
    puppetRunFlags = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "puppet-run-flags");
    // The doc lists the option names that map to flags; options not in that list add none.
    puppetRunFlagsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "options"))})), RT.keyword(null, "doc"), "Return a seq of the flags that we should use to run the Puppet agent in the\n  given environment. If the following options are specified, include the\n  corresponding flags:\n  noop\n  no_noop\n  debug\n  trace\n  evaltrace\n  filetimeout\n  http_connect_timeout\n  http_keepalive_timeout\n  http_read_timeout\n  ordering\n  skip_tags\n  tags\n  use_cached_catalog\n  usecacheonfailure", RT.keyword(null, "line"), 534, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    processRunResult = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "process-run-result");
    processRunResultMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "node-uri"), Symbol.intern(null, "result"), Symbol.intern(null, "job-id"))})), RT.keyword(null, "doc"), "Handles the result of a run triggered by pxp-puppet. If the result has JSON\n   stdout with a valid transaction uuid, the state, metrics and transaction uuid are\n   returned. Otherwise, if there is an error message in the result, an exception is\n   thrown with that error message. If there's no transaction uuid or error message,\n   we throw a generic error indicating our confusion.", RT.keyword(null, "line"), 574, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
    runPuppetOnNode = (Var)RT.var("galvotor.orchestrator.pcp-dispatch", "run-puppet-on-node*");
    // Six parameters, which exactly fits Tuple.create's maximum.
    runPuppetOnNodeMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "dispatch"), Symbol.intern(null, "node"), Symbol.intern(null, "job-id"), Symbol.intern(null, "options"), Symbol.intern(null, "internal-node-kill-fn"), Symbol.intern(null, "timeout"))})), RT.keyword(null, "line"), 612, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj");
}

// Rethrows any throwable, checked or not, without wrapping it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because of erasure, the cast to T is not checked at runtime, so the original Throwable,
    // checked or not, is thrown without being wrapped.
    throw (T)thrown;
}

static {
    // __init0 must run before __init1, and both must finish before load, because load dereferences
    // the fields they set.
    __init0();
    __init1();
    // Pushes thread bindings for the current namespace and for the class loader taken from this
    // init class, so anything loaded during load uses that loader.
    Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.pcp_dispatch__init").getClassLoader());
    try {
        // Runs the root bindings under the bindings pushed just above.
        load();
    }
    finally {
        // Runs in finally so the bindings pushed above are removed even if load throws, leaving
        // this thread's current namespace as it was before.
        Var.popThreadBindings();
    }
}
}
