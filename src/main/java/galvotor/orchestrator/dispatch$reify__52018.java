/*
 * Dispatch service that keeps track of connected brokers and the agents behind them, and sends
 * agent actions through them. init creates the shared state (an empty inventory atom, a registry
 * atom with empty :pcp and :pxp maps, a fixed-size send pool, and metrics built over them) and
 * stores the enlarged context. start builds websocket handlers over the same atoms, registers them
 * with the web server and stores the context again; stop shuts the pool down. run_action, the
 * connected-client queries and status all read the stored context, so init must have run first.
 */
package galvotor.orchestrator;

import clojure.lang.Atom;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.host.ServiceDefinition;
import galvotor.orchestrator.pcp_dispatch.protocol.OrchestratorDispatch;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

// (defservice orchestrator-dispatch-service OrchestratorDispatch [config web-server metrics authorization]
//   (init ...) (start ...) (stop ...) (run-action ...) (client-connected? ...) (connected-clients ...) (status ...)):
// the PCP brokers' websocket endpoint; the service object is itself the dispatcher
public final class dispatch$reify__52018 implements ServiceDefinition, OrchestratorDispatch, IObj {
    static final String pcp = "galvotor.orchestrator.pcp-dispatch";
    static final Var dispatchMetrics = RT.var("galvotor.orchestrator.metrics", "dispatch-metrics");
    static final Var runAction = RT.var("galvotor.orchestrator.dispatch", "run-action*");
    static final Var onConnect = RT.var(pcp, "on-connect!");
    static final Var onMessage = RT.var(pcp, "on-message!");
    static final Var onError = RT.var(pcp, "on-error!");
    static final Var onClose = RT.var(pcp, "on-close!");
    static final Var nodeBrokers = RT.var(pcp, "node-brokers");
    static final Var nodeUri = RT.var(pcp + ".dispatch-utils", "node->uri");
    static final Var uriCertname = RT.var(pcp + ".dispatch-utils", "uri->certname");
    static final Keyword config = RT.keyword(null, "config");
    static final Keyword services = RT.keyword(null, "services");
    static final Keyword dispatch = RT.keyword(null, "dispatch");
    static final Keyword inventory = RT.keyword(null, "inventory");
    static final Keyword registry = RT.keyword(null, "registry");
    static final Keyword metrics = RT.keyword(null, "metrics");
    static final Keyword sendThreadPool = RT.keyword(null, "send-thread-pool");
    static final Keyword allowedPcpStatusTimeouts = RT.keyword(null, "allowed-pcp-status-timeouts");
    static final Keyword uris = RT.keyword(null, "uris");
    static final Keyword pcpKey = RT.keyword(null, "pcp");
    static final Keyword pxpKey = RT.keyword(null, "pxp");
    /**
     * These are the platform service keys this service needs, as returned by dependencies().
     */
    static final Object dependencies = RT.vector(RT.keyword(null, "ConfigService"),
            RT.keyword(null, "WebserverService"), RT.keyword(null, "MetricsService"),
            RT.keyword(null, "AuthorizationService"));
    final IPersistentMap meta;
    /**
     * Holds the latest lifecycle context. Copies made by withMeta share this same reference, so a
     * context set through one copy is seen by every copy.
     */
    final AtomicReference<Object> context;

    public dispatch$reify__52018(IPersistentMap meta) {
        this(meta, new AtomicReference<>());
    }

    dispatch$reify__52018(IPersistentMap meta, AtomicReference<Object> context) {
        this.meta = meta;
        this.context = context;
    }

    public IPersistentMap meta() {
        return meta;
    }

    public IObj withMeta(IPersistentMap meta) {
        return new dispatch$reify__52018(meta, context);
    }

    public Object serviceId() {
        return RT.keyword(null, "OrchestratorDispatchService");
    }

    public Object dependencies() {
        return dependencies;
    }

    /**
     * Reads [:config :dispatch key] from the context and falls back to dflt only when that value
     * is nil. For example, with no :dispatch section, send-threads resolves to 4.
     */
    static Object setting(Object context, String key, Object dflt) {
        Object value = RT.get(RT.get(RT.get(context, config), dispatch), RT.keyword(null, key));
        return value == null ? dflt : value;
    }

    /**
     * Looks up a platform function at [:services service fn]. A missing entry yields null, which
     * fails only when it is invoked.
     */
    static IFn platformFn(Object context, String service, String fn) {
        return (IFn) RT.get(RT.get(RT.get(context, services), RT.keyword(null, service)), RT.keyword(null, fn));
    }

    public Object init(Object ctx) {
        Atom inv = new Atom(RT.map());
        Atom reg = new Atom(RT.mapUniqueKeys(pcpKey, RT.map(), pxpKey, RT.map()));
        // The pool size setting must be a Number; it is narrowed to an int with intValue, so a
        // configured 8 gives eight send threads.
        ExecutorService pool = Executors.newFixedThreadPool(((Number) setting(ctx, "send-threads", 4L)).intValue());
        Object m = ((IFn) dispatchMetrics.getRawRoot()).invoke(
                platformFn(ctx, "MetricsService", "get-metrics-registry").invoke(), "orchestrator", reg, pool, inv);
        // Each new key is added to the incoming context; that context is then both stored and
        // returned, so start receives the atoms, pool and metrics created here.
        Object result = RT.assoc(RT.assoc(RT.assoc(RT.assoc(RT.assoc(ctx, inventory, inv), registry, reg),
                sendThreadPool, pool), metrics, m),
                allowedPcpStatusTimeouts, setting(ctx, "allowed-pcp-status-requests", 35L));
        context.set(result);
        return result;
    }

    /**
     * Expects a context that already carries init's inventory, registry, metrics and send pool.
     */
    public Object start(Object ctx) {
        Object inv = RT.get(ctx, inventory), reg = RT.get(ctx, registry), m = RT.get(ctx, metrics);
        // Each handler factory closes over the shared metrics and atoms. on-connect also gets the
        // send pool, the authorization check, a max message size defaulting to 67108864 bytes (64
        // × 1024 × 1024) and an idle timeout defaulting to 900000 ms (15 minutes).
        Object handlers = RT.mapUniqueKeys(
                RT.keyword(null, "on-connect"), ((IFn) onConnect.getRawRoot()).invoke(m, inv, reg,
                        RT.get(ctx, sendThreadPool), platformFn(ctx, "AuthorizationService", "authorization-check"),
                        setting(ctx, "max-message-size", 67108864L), setting(ctx, "idle-timeout-ms", 900000L)),
                RT.keyword(null, "on-text"), ((IFn) onMessage.getRawRoot()).invoke(m, reg, inv),
                RT.keyword(null, "on-error"), ((IFn) onError.getRawRoot()).invoke(m),
                RT.keyword(null, "on-close"), ((IFn) onClose.getRawRoot()).invoke(m, inv));
        // The handlers are mounted at the configured path, or /server when none is set.
        platformFn(ctx, "WebserverService", "add-websocket-handler").invoke(handlers, setting(ctx, "path", "/server"));
        // The context is stored again so that later calls see the context start returns.
        context.set(ctx);
        return ctx;
    }

    /**
     * shutdownNow interrupts running sends and drops queued ones; the stored context is left
     * unchanged.
     */
    public Object stop(Object ctx) {
        ((ExecutorService) RT.get(ctx, sendThreadPool)).shutdownNow();
        return ctx;
    }

    /**
     * Delegates to run-action* with the stored context, which serves as the dispatcher map holding
     * inventory, registry and the allowed status timeouts.
     */
    public Object run_action(Object node, Object jobId, Object module, Object action, Object params) {
        return ((IFn) runAction.getRawRoot()).invoke(context.get(), node, jobId, module, action, params);
    }

    /**
     * Returns true when node-brokers finds at least one broker for the node's uri in the
     * inventory.
     */
    public Object client_connected_QMARK_(Object node) {
        Object uri = ((IFn) nodeUri.getRawRoot()).invoke(node);
        return RT.count(((IFn) nodeBrokers.getRawRoot()).invoke(RT.get(context.get(), inventory), uri)) > 0;
    }

    /**
     * Collects every uri key under :uris of each inventory value and maps it to a certname. The
     * LinkedHashSet drops a certname reached through several brokers and keeps the first-seen
     * order.
     */
    public Object connected_clients() {
        Set<Object> certnames = new LinkedHashSet<>();
        Object brokers = RT.vals(((IDeref) RT.get(context.get(), inventory)).deref());
        for (ISeq b = RT.seq(brokers); b != null; b = b.next()) {
            for (ISeq u = RT.seq(RT.keys(RT.get(b.first(), uris))); u != null; u = u.next()) {
                certnames.add(((IFn) uriCertname.getRawRoot()).invoke(u.first()));
            }
        }
        return PersistentVector.create(new ArrayList<>(certnames));
    }

    /**
     * Keeps the given nodes that are connected, in input order; duplicate nodes in the input
     * remain duplicates.
     */
    public Object connected_clients(Object nodes) {
        List<Object> connected = new ArrayList<>();
        for (ISeq s = RT.seq(nodes); s != null; s = s.next()) {
            if ((Boolean) client_connected_QMARK_(s.first())) connected.add(s.first());
        }
        return PersistentVector.create(connected);
    }

    /**
     * The level is ignored; the result is true when the inventory holds at least one entry.
     */
    public Object status(Object level) {
        return RT.count(((IDeref) RT.get(context.get(), inventory)).deref()) > 0;
    }
}
