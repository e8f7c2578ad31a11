/*
 * Sets up the Clojure namespace galvotor.orchestrator.connection-tests, binding one Var to a
 * number and the rest to function objects. __init0 interns every Var and builds each metadata map,
 * plus the number the constant Var will hold. load then makes the namespace current, runs a helper
 * function object and a transactional step, and gives each Var its metadata followed by its root
 * in a fixed order. Here the namespace symbol carries no metadata, and load never resets the
 * namespace's own metadata. The static block brackets load with pushed thread bindings that are
 * popped even when load fails.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Static holder for galvotor.orchestrator.connection-tests. Initialising this class defines
 * fourteen Vars: one constant and thirteen functions.
 */
public class connection_tests__init {
    /**
     * The clojure.core/in-ns Var. Its root function is invoked in load with nsSymbol to make this
     * namespace current.
     */
    public static Var inNsVar;

    /**
     * A plain symbol with no metadata. It is used both as the in-ns argument and in the
     * clojure.core check.
     */
    public static AFn nsSymbol;

    /**
     * Compared with nsSymbol in load, which skips the transactional step only for clojure.core.
     */
    public static AFn clojureCoreSymbol;

    /**
     * The only Var here whose root is a plain value rather than a function object.
     */
    public static Var maxTestConnectionAgeDaysVar;

    public static AFn maxTestConnectionAgeDaysMeta;

    /**
     * Typed Object so load can pass it straight to bindRoot. It holds whatever __init0 stored, a
     * boxed Long.
     */
    public static Object maxTestConnectionAgeDaysValue;

    /**
     * From here on, each Var field pairs with the Meta field after it. __init0 interns the Var and
     * builds the map, and load applies the map before binding the root.
     */
    public static Var connectionTestInfoVar;

    public static AFn connectionTestInfoMeta;

    public static Var connectionTestNodesInfoVar;

    public static AFn connectionTestNodesInfoMeta;

    public static Var updateTestStateVar;

    public static AFn updateTestStateMeta;

    public static Var updateNodeStateVar;

    public static AFn updateNodeStateMeta;

    /**
     * The metadata for this Var marks it :private, unlike the other Vars here.
     */
    public static Var unwrapTestConnectionResultVar;

    public static AFn unwrapTestConnectionResultMeta;

    public static Var checkNodeConnectionVar;

    public static AFn checkNodeConnectionMeta;

    public static Var remapStatusVar;

    public static AFn remapStatusMeta;

    public static Var checkOneConnectionVar;

    public static AFn checkOneConnectionMeta;

    public static Var checkConnectionsVar;

    public static AFn checkConnectionsMeta;

    public static Var createDbConnectionTestVar;

    public static AFn createDbConnectionTestMeta;

    public static Var createNewConnectionTestVar;

    public static AFn createNewConnectionTestMeta;

    public static Var purgeConnectionTestsVar;

    public static AFn purgeConnectionTestsMeta;

    public static Var cleanupUnfinishedConnectionTestsVar;

    public static AFn cleanupUnfinishedConnectionTestsMeta;

    /**
     * Expects __init0 to have run, since every field read below is null until then. Steps run
     * strictly in order, and a failure at any step leaves the later Vars without a new root.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn) new connection_tests$loading__6814__auto____55940())
                    .invoke();
            // Symbol equality compares the namespace part and the name.
            // galvotor.orchestrator.connection-tests never equals clojure.core, so the transaction
            // always runs here.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol) ) {
                // The callable runs inside an STM transaction that may be retried on conflict, and
                // its result is ignored.
                LockingTransaction.runInTransaction((Callable) new connection_tests$fn__57308());
            }
            // The constant Var is bound first, to the boxed value itself, so dereferencing it
            // yields the Long 2 rather than a function.
            Var var = maxTestConnectionAgeDaysVar;
            var.setMeta((IPersistentMap) maxTestConnectionAgeDaysMeta);
            var.bindRoot(maxTestConnectionAgeDaysValue);
            // The thirteen function Vars follow in source order, each receiving its metadata
            // before its root function object.
            var = connectionTestInfoVar;
            var.setMeta((IPersistentMap) connectionTestInfoMeta);
            var.bindRoot(new connection_tests$connection_test_info());
            var = connectionTestNodesInfoVar;
            var.setMeta((IPersistentMap) connectionTestNodesInfoMeta);
            var.bindRoot(new connection_tests$connection_test_nodes_info());
            var = updateTestStateVar;
            var.setMeta((IPersistentMap) updateTestStateMeta);
            var.bindRoot(new connection_tests$update_test_state());
            var = updateNodeStateVar;
            var.setMeta((IPersistentMap) updateNodeStateMeta);
            var.bindRoot(new connection_tests$update_node_state());
            var = unwrapTestConnectionResultVar;
            var.setMeta((IPersistentMap) unwrapTestConnectionResultMeta);
            var.bindRoot(new connection_tests$unwrap_test_connection_result());
            var = checkNodeConnectionVar;
            var.setMeta((IPersistentMap) checkNodeConnectionMeta);
            var.bindRoot(new connection_tests$check_node_connection());
            var = remapStatusVar;
            var.setMeta((IPersistentMap) remapStatusMeta);
            var.bindRoot(new connection_tests$remap_status());
            var = checkOneConnectionVar;
            var.setMeta((IPersistentMap) checkOneConnectionMeta);
            var.bindRoot(new connection_tests$check_one_connection());
            var = checkConnectionsVar;
            var.setMeta((IPersistentMap) checkConnectionsMeta);
            var.bindRoot(new connection_tests$check_connections());
            var = createDbConnectionTestVar;
            var.setMeta((IPersistentMap) createDbConnectionTestMeta);
            var.bindRoot(new connection_tests$create_db_connection_test());
            var = createNewConnectionTestVar;
            var.setMeta((IPersistentMap) createNewConnectionTestMeta);
            var.bindRoot(new connection_tests$create_new_connection_test());
            var = purgeConnectionTestsVar;
            var.setMeta((IPersistentMap) purgeConnectionTestsMeta);
            var.bindRoot(new connection_tests$purge_connection_tests());
            var = cleanupUnfinishedConnectionTestsVar;
            var.setMeta((IPersistentMap) cleanupUnfinishedConnectionTestsMeta);
            var.bindRoot(new connection_tests$cleanup_unfinished_connection_tests());
        } catch (Throwable t) {
            // Rethrows any Throwable unwrapped. From the static initialiser it becomes
            // ExceptionInInitializerError, after which the class is unusable in this JVM.
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * Only interns Vars and builds metadata and the constant. It binds nothing and runs no
     * namespace code.
     */
    public static void __init0() {
        // RT.var interns by namespace and name, creating the namespace if it does not exist. This
        // lets all the RT.var calls below run before in-ns.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol
                .intern(null, "galvotor.orchestrator.connection-tests");
        clojureCoreSymbol = (AFn) Symbol.intern(null,
                "clojure.core");
        maxTestConnectionAgeDaysVar = (Var) RT.var(
                "galvotor.orchestrator.connection-tests",
                "max-test-connection-age-days");
        // Holds only :line, :column and :file, with no :doc or :arglists, so nothing here
        // describes a calling shape for this Var.
        maxTestConnectionAgeDaysMeta = (AFn) RT.map(RT.keyword(null,
                        "line"), Integer.valueOf(13), RT.keyword(null, "column"),
                Integer.valueOf(1), RT.keyword(null, "file"),
                "galvotor/orchestrator/connection_tests.clj");
        // Autoboxed to java.lang.Long because the literal is long. That Long, not an Integer,
        // becomes the Var's root.
        maxTestConnectionAgeDaysValue = 2L;
        connectionTestInfoVar = (Var) RT.var(
                "galvotor.orchestrator.connection-tests",
                "connection-test-info");
        // One arity, taking db and connection-test-id. Like the other maps here, it ends with the
        // source position and file.
        connectionTestInfoMeta = (AFn) RT.map(RT.keyword(null,
                        "arglists"), PersistentList
                        .create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"),
                                Symbol.intern(null, "connection-test-id")))), RT.keyword(null,
                        "doc"), "Returns database record for a specific connection-test.", RT
                        .keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT
                        .keyword(null, "file"),
                "galvotor/orchestrator/connection_tests.clj");
        connectionTestNodesInfoVar = (Var) RT.var(
                "galvotor.orchestrator.connection-tests",
                "connection-test-nodes-info");
        // Same two parameters as connection-test-info, db and connection-test-id, with its own
        // :doc string.
        connectionTestNodesInfoMeta = (AFn) RT.map(RT.keyword(
                        null, "arglists"), PersistentList.create(Arrays.asList(Tuple
                                .create(Symbol.intern(null, "db"),

                                Symbol.intern(null,
                                        "connection-test-id")))), RT.keyword(null,
                        "doc"), "Returns database records for connection-test-nodes associated with a given connection-test.", RT
                        .keyword(null, "line"), 21, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "galvotor/orchestrator/connection_tests.clj");
        updateTestStateVar = (Var) RT.var(
                "galvotor.orchestrator.connection-tests",
                "update-test-state");
        // Three parameters, db, id and state. This map has no :doc entry.
        updateTestStateMeta = (AFn) RT.map(RT.keyword(null,
                        "arglists"), PersistentList.create(Arrays.asList(Tuple.create(
                                Symbol.intern(null, "db"), Symbol
                                        .intern(null, "id"), Symbol.intern(null, "state")))), RT.keyword(
                        null, "line"), 27, RT.keyword(null, "column"),
                Integer.valueOf(1), RT.keyword(null, "file"),
                "galvotor/orchestrator/connection_tests.clj");
        updateNodeStateVar = (Var) RT.var(
                "galvotor.orchestrator.connection-tests",
                "update-node-state");
        // Describes two arities: db, id, name, state, and the same four followed by result. A call
        // may therefore pass four or five arguments.
        updateNodeStateMeta = (AFn) RT.map(RT.keyword(null,
                        "arglists"), PersistentList.create(Arrays.asList(Tuple.create(
                                Symbol.intern(null, "db"), Symbol
                                        .intern(null, "id"), Symbol.intern(null, "name"),

                                Symbol.intern(null, "state")), Tuple
                                .create(Symbol.intern(null, "db"), Symbol
                                                .intern(null, "id"),

                                        Symbol.intern(null, "name"), Symbol.intern(
                                                null, "state"),

                                        Symbol.intern(null, "result")))), RT
                        .keyword(null, "line"), 32, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "galvotor/orchestrator/connection_tests.clj");
        unwrapTestConnectionResultVar = (Var) RT
                .var("galvotor.orchestrator.connection-tests",
                        "unwrap-test-connection-result");
        // :private true marks the Var private to its namespace, so other namespaces cannot refer
        // to it by symbol. The long :doc string is stored verbatim with its embedded line breaks,
        // and this class never checks it against the function bound in load.
        unwrapTestConnectionResultMeta = (AFn) RT.map(RT.keyword(
                        null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,
                                "aggregate")))), RT.keyword(null, "doc"),
                "Reduce pe-bolt-server's aggregate {:status :result [...]} test_connection\n   response (called with one target at a time from check-node-connection) to\n   the per-target shape check-one-connection persists.\n\n   - Empty :result   \u2192 synthesized {:status \"failed\" :value {:_error ...}}\n   - :auth_failed    \u2192 demoted to {:status \"failed\"} preserving :fingerprint\n                       and surfacing the upstream :message as :_error/:msg.\n   - Unexpected shape (non-vector :result, non-map per-target)\n                     \u2192 synthesized {:status \"failed\" :value {:_error ...}}, logged.\n   - Otherwise       \u2192 per-target map returned unchanged so its :value (e.g.\n                       {:fingerprint ... :server_version ...}) is stored\n                       verbatim in connection_test_nodes.result.\n\n   Note: returns :status \"failed\" knowing remap-status normalises it to the\n   DB state \"failed\".",
                RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"),
                "galvotor/orchestrator/connection_tests.clj");
        checkNodeConnectionVar = (Var) RT.var(
                "galvotor.orchestrator.connection-tests",
                "check-node-connection");
        // Two parameters, bolt-client and target, with no :doc entry.
        checkNodeConnectionMeta = (AFn) RT.map(RT.keyword(null,
                        "arglists"), PersistentList.create(Arrays.asList(Tuple.create(
                                Symbol.intern(null, "bolt-client"), Symbol
                                        .intern(null, "target")))), RT.keyword(null, "line"),
                Integer.valueOf(94), RT.keyword(null, "column"), Integer
                        .valueOf(1), RT.keyword(null, "file"),
                "galvotor/orchestrator/connection_tests.clj");
        remapStatusVar = (Var) RT.var(
                "galvotor.orchestrator.connection-tests", "remap-status");
        // A single parameter, status.
        remapStatusMeta = (AFn) RT.map(RT.keyword(null,
                        "arglists"), PersistentList.create(Arrays.asList(Tuple.create(
                                Symbol.intern(null, "status")))), RT
                        .keyword(null, "line"), 109, RT.keyword(null, "column"),
                Integer.valueOf(1), RT.keyword(null, "file"),
                "galvotor/orchestrator/connection_tests.clj");
        checkOneConnectionVar = (Var) RT.var(
                "galvotor.orchestrator.connection-tests",
                "check-one-connection");
        // Five parameters, in order: bolt-client, auth-payload, db, id and host.
        checkOneConnectionMeta = (AFn) RT.map(RT.keyword(null,
                        "arglists"), PersistentList
                        .create(Arrays.asList(Tuple.create(Symbol.intern(null, "bolt-client"),

                                Symbol.intern(null, "auth-payload"), Symbol
                                        .intern(null, "db"), Symbol.intern(null, "id"), Symbol
                                        .intern(null, "host")))), RT.keyword(null,
                        "line"), 115, RT.keyword(null, "column"), 1, RT.keyword(
                        null, "file"),
                "galvotor/orchestrator/connection_tests.clj");
        checkConnectionsVar = (Var) RT.var(
                "galvotor.orchestrator.connection-tests",
                "check-connections");
        // Six parameters, in order: connection-check-pool, bolt-client, auth-payload, hostnames,
        // db and id.
        checkConnectionsMeta = (AFn) RT.map(RT.keyword(null,
                        "arglists"), PersistentList
                        .create(Arrays.asList(Tuple.create(Symbol.intern(null, "connection-check-pool"),

                                Symbol.intern(null, "bolt-client"), Symbol
                                        .intern(null, "auth-payload"), Symbol.intern(null, "hostnames"),

                                Symbol.intern(null, "db"), Symbol
                                        .intern(null, "id")))), RT
                        .keyword(null, "line"), 128, RT.keyword(null, "column"),
                Integer.valueOf(1), RT.keyword(null, "file"),
                "galvotor/orchestrator/connection_tests.clj");
        createDbConnectionTestVar = (Var) RT
                .var("galvotor.orchestrator.connection-tests",
                        "create-db-connection-test");
        // Three parameters, db, user-id and nodes, plus a :doc entry.
        createDbConnectionTestMeta = (AFn) RT.map(RT.keyword(
                        null, "arglists"), PersistentList.create(Arrays.asList(Tuple
                                .create(

                                Symbol.intern(null, "db"), Symbol
                                        .intern(null, "user-id"), Symbol.intern(null, "nodes")))), RT
                        .keyword(null, "doc"), "Create a db connection_tests entry with specific nodes and return the id of the test-connection", RT
                        .keyword(null, "line"), 147, RT.keyword(null, "column"),
                Integer.valueOf(1), RT.keyword(null, "file"),
                "galvotor/orchestrator/connection_tests.clj");
        createNewConnectionTestVar = (Var) RT
                .var("galvotor.orchestrator.connection-tests",
                        "create-new-connection-test");
        // Six parameters, in order: db, user, body, test-connection-pool, bolt-client and
        // connection-check-pool.
        createNewConnectionTestMeta = (AFn) RT.map(RT.keyword(
                        null, "arglists"), PersistentList.create(Arrays.asList(Tuple
                                .create(

                                Symbol.intern(null, "db"),

                                Symbol.intern(null, "user"),

                                Symbol.intern(null, "body"),

                                Symbol.intern(null, "test-connection-pool"),

                                Symbol.intern(null, "bolt-client"),

                                Symbol.intern(null,
                                        "connection-check-pool")))), RT.keyword(null,
                        "line"), 159, RT.keyword(null, "column"), 1, RT.keyword(
                        null, "file"),
                "galvotor/orchestrator/connection_tests.clj");
        purgeConnectionTestsVar = (Var) RT.var(
                "galvotor.orchestrator.connection-tests",
                "purge-connection-tests");
        // Takes only db. No :doc entry is attached.
        purgeConnectionTestsMeta = (AFn) RT.map(RT.keyword(null,
                        "arglists"), PersistentList.create(Arrays.asList(Tuple.create(
                                Symbol.intern(null, "db")))), RT.keyword(null, "line"),
                Integer.valueOf(169), RT.keyword(null, "column"), Integer
                        .valueOf(1), RT.keyword(null, "file"),
                "galvotor/orchestrator/connection_tests.clj");
        cleanupUnfinishedConnectionTestsVar = (Var) RT
                .var("galvotor.orchestrator.connection-tests",
                        "cleanup-unfinished-connection-tests");
        // Takes only db, like purge-connection-tests. No :doc entry is attached.
        cleanupUnfinishedConnectionTestsMeta = (AFn) RT.map(RT.keyword(
                        null, "arglists"), PersistentList.create(Arrays.asList(Tuple
                                .create(Symbol.intern(null,
                                                "db")))), RT.keyword(null, "line"),
                Integer.valueOf(182), RT.keyword(null, "column"), Integer
                        .valueOf(1), RT.keyword(null, "file"),
                "galvotor/orchestrator/connection_tests.clj");
    }

    static {
        // Must precede load, which reads every field set here.
        __init0();
        // Load the namespace with this class's loader bound as the current one.
        clojure.lang.Compiler
                .pushNSandLoader(RT.classForName("galvotor.orchestrator.connection_tests__init")
                        .getClassLoader());
        // The try begins after the push, so the finally pops only the frame pushed just above.
        try {
            load();
        } finally {
            // Runs even when load throws, restoring the thread's bindings before the
            // initialisation error propagates.
            Var.popThreadBindings();
        }
    }
}
